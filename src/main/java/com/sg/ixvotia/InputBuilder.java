/*
 * Builds an AlertDialog whose body is two stacked text fields, name first and phone second, and
 * turns the standard button callbacks into typed listeners. The positive listener receives both
 * fields' text as it stands at click time, so it gets whatever was typed last. The negative
 * listener takes no arguments. Both setters return this, so calls can be chained before the dialog
 * is created or shown.
 */
package com.sg.ixvotia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A dialog with a name field and a phone field. */
public class InputBuilder extends AlertDialog.Builder {

	public interface PositiveListener {
		void positive(String name, String phone);
	}

	public interface NegativelListener {
		void negative();
	}

	private final EditText nameEdit;
	private final EditText phoneEdit;

	public InputBuilder(Context context) {
		super(context);
		nameEdit = new EditText(context);
		nameEdit.setHint("姓名");
		phoneEdit = new EditText(context);
		phoneEdit.setHint("手机号码");
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(nameEdit);
		layout.addView(phoneEdit);
		setView(layout);
	}

	public InputBuilder setPositiveButton(CharSequence text, final PositiveListener listener) {
		setPositiveButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reads the fields only when the button is pressed, not when the listener is
				// attached.
				listener.positive(nameEdit.getText().toString(), phoneEdit.getText().toString());
			}
		});
		return this;
	}

	public InputBuilder setNegativeButton(CharSequence text, final NegativelListener listener) {
		setNegativeButton(text, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
		return this;
	}
}
