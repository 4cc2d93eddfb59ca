/*
 * Stand-in for the device's GL driver, on the test class path only: its EGL offers no configuration,
 * so libGDX falls back and waits for a surface that never comes on the JVM.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	public static EGL getEGL() {
		return (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] { EGL10.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
	}

	public abstract GL getGL();
}
