/*
 * Collects dialog settings in package-visible fields and builds the real dialog lazily. The first
 * show() constructs a DialogController, which reads those fields, creates and shows the
 * AlertDialog and stores it in dialog. Later show() calls just show that same AlertDialog again,
 * so fields changed after the first show take effect only through setTitle and setMessage, which
 * also push text into the live controller. dismiss() needs show() to have run first, since dialog
 * is null until then.
 */
package app.dialog.material;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class MaterialDialog {

	Context context;

	int titleRes;

	CharSequence title;

	CharSequence message;

	int messageRes;

	Button positiveButton;

	AlertDialog dialog;

	private DialogController controller;

	LinearLayout.LayoutParams buttonLayoutParams;

	Button secondButton;

	View customView;

	View contentView;

	DialogInterface.OnDismissListener dismissListener;

	boolean cancelable;

	Drawable background;

	int backgroundRes;

	private boolean showing;

	/**
	 * Adds 0.5 before the int cast to round to the nearest pixel: at density 1.5, 9dp becomes
	 * (int)(13.5 + 0.5) = 14.
	 */
	int dpToPx(float dp) {
		return (int) (dp * this.context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public MaterialDialog(Context context) {
		showing = false;
		this.context = context;
	}

	public MaterialDialog setTitle(CharSequence title) {
		this.title = title;
		if (controller != null)
			this.controller.setTitle(title);
		return this;
	}

	public MaterialDialog setPositiveButton(String name,
			final View.OnClickListener listener) {

		// Each call builds a new button that replaces the previous one. The first LayoutParams is
		// overwritten by buttonLp below, which adds a 2dp left, 12dp right and 9dp bottom margin.
		positiveButton = new Button(this.context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		positiveButton.setLayoutParams(lp);
		positiveButton.setBackgroundResource(DrawableIds.button);
		positiveButton.setTextColor(Color.argb(255, 35, 159, 242));

		positiveButton.setText(name);
		positiveButton.setGravity(Gravity.CENTER);
		positiveButton.setTextSize(14);
		LinearLayout.LayoutParams buttonLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		buttonLp.setMargins(dpToPx(2f), 0, dpToPx(12f), dpToPx(9f));
		positiveButton.setLayoutParams(buttonLp);
		positiveButton.setOnClickListener(listener);
		return this;
	}

	public void show() {
		// showing keeps a second call from building another controller, which would create and
		// show a second AlertDialog.
		if (!showing) {
			this.controller = new DialogController(this);
		} else {
			this.dialog.show();
		}
		showing = true;
	}

	public MaterialDialog setMessage(CharSequence message) {
		this.message = message;
		if (controller != null)
			controller.setMessage(message);
		return this;
	}

	public void dismiss() {
		this.dialog.dismiss();
	}

}
