/*
 * Builds and shows the on-screen dialog for a MaterialDialog. The constructor creates and shows an
 * AlertDialog, stores it in the MaterialDialog's dialog field and replaces its window content with
 * the material layout. It then copies the configured MaterialDialog fields (title, message,
 * buttons, backgrounds, custom views, cancel and dismiss settings) into the views it finds there.
 * MaterialDialog later calls the title and message setters to change text on the live dialog, so
 * they depend on the constructor having already looked up titleView and messageView.
 */
package app.dialog.material;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

class DialogController {

	/**
	 * The owning dialog. Its fields are read once, here, and the constructor also writes the new
	 * AlertDialog into its dialog field.
	 */
	final MaterialDialog materialDialog;

	private TextView messageView;

	private TextView titleView;

	private Window window;

	private LinearLayout buttonLayout;

	DialogController(MaterialDialog materialDialog) {
		this.materialDialog = materialDialog;
		this.materialDialog.dialog = new AlertDialog.Builder(
				this.materialDialog.context).create();
		this.materialDialog.dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// The dialog appears as soon as a controller is constructed. MaterialDialog.show creates a
		// controller only on its first call, so this runs once per MaterialDialog.
		this.materialDialog.dialog.show();
		// Clearing these flags lets views in the custom layout take focus and raise the soft
		// keyboard. The AlertDialog sets them while it shows, so they are cleared after show.
		this.materialDialog.dialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		window = this.materialDialog.dialog.getWindow();

		LayoutInflater inflater = LayoutInflater
				.from(materialDialog.context);

		View view = inflater.inflate(LayoutIds.layout_materialdialog, null);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);

		this.window.setContentView(view);

		this.titleView = (TextView) window.findViewById(ViewIds.title);
		this.messageView = (TextView) window.findViewById(ViewIds.message);
		this.buttonLayout = (LinearLayout) window
				.findViewById(ViewIds.buttonLayout);
		// customView replaces every child of the contentView container, while contentView (applied
		// later through setCustomView) goes into the separate message_content_view container.
		if (this.materialDialog.customView != null) {
			LinearLayout contentLayout = (LinearLayout) window
					.findViewById(ViewIds.contentView);
			contentLayout.removeAllViews();
			contentLayout.addView(this.materialDialog.customView);
		}
		// When both titleRes and title are set, title wins because it is applied second. With
		// neither set, the title view is hidden altogether.
		if (this.materialDialog.titleRes != 0) {
			this.setTitleRes(this.materialDialog.titleRes);
		}

		if (this.materialDialog.title != null) {
			this.setTitle(this.materialDialog.title);
		}

		if (this.materialDialog.title == null
				&& this.materialDialog.titleRes == 0) {
			this.titleView.setVisibility(View.GONE);
		}
		// Same order as the title, so a non-null message overrides messageRes. The message view is
		// never hidden, even when both are unset.
		if (this.materialDialog.messageRes != 0) {
			this.setMessageRes(this.materialDialog.messageRes);
		}

		if (this.materialDialog.message != null) {
			this.setMessage(this.materialDialog.message);
		}

		if (this.materialDialog.positiveButton != null) {
			this.buttonLayout.addView(this.materialDialog.positiveButton);
		}

		// The second button is added only when buttonLayoutParams is also set, and those shared
		// params are changed in place.
		if (this.materialDialog.buttonLayoutParams != null
				&& this.materialDialog.secondButton != null) {
			// Example: with a positive button present the child count is 1, so the second button
			// gets a 12dp left and 9dp bottom margin and is inserted at index 1, after the
			// positive button. Without one, it is appended with the params unchanged.
			if (buttonLayout.getChildCount() > 0) {
				this.materialDialog.buttonLayoutParams.setMargins(
						this.materialDialog.dpToPx(12f), 0, 0,
						this.materialDialog.dpToPx(9f));
				this.materialDialog.secondButton
						.setLayoutParams(this.materialDialog.buttonLayoutParams);
				buttonLayout.addView(this.materialDialog.secondButton, 1);
			} else {
				this.materialDialog.secondButton
						.setLayoutParams(this.materialDialog.buttonLayoutParams);
				this.buttonLayout.addView(this.materialDialog.secondButton);
			}
		}

		// If both backgroundRes and background are set, the Drawable applied below replaces the
		// resource background.
		if (this.materialDialog.backgroundRes != 0) {
			LinearLayout backgroundLayout = ((LinearLayout) this.window
					.findViewById(ViewIds.material_background));
			backgroundLayout.setBackgroundResource(this.materialDialog.backgroundRes);
		}

		if (this.materialDialog.background != null) {
			LinearLayout backgroundLayout = ((LinearLayout) this.window
					.findViewById(ViewIds.material_background));
			backgroundLayout.setBackground(this.materialDialog.background);
		}

		if (this.materialDialog.contentView != null) {
			this.setCustomView(this.materialDialog.contentView);
		}
		// cancelable is false unless it is set elsewhere, so by default a touch outside does not
		// cancel the dialog.
		this.materialDialog.dialog
				.setCanceledOnTouchOutside(this.materialDialog.cancelable);

		if (this.materialDialog.dismissListener != null)
			this.materialDialog.dialog
					.setOnDismissListener(this.materialDialog.dismissListener);
	}

	/**
	 * titleView is found in the constructor, so these setters work only after construction. They
	 * change text only and do not unhide a title view the constructor set to GONE.
	 */
	public void setTitleRes(int titleRes) {
		this.titleView.setText(titleRes);
	}

	/**
	 * Forces the view to full width and wrapped height, then makes it the only child of
	 * message_content_view. If the layout has no such view, nothing is added.
	 */
	public void setCustomView(View view) {
		ViewGroup.LayoutParams clp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(clp);
		LinearLayout messagevc = (LinearLayout) window
				.findViewById(ViewIds.message_content_view);
		if (messagevc != null) {
			messagevc.removeAllViews();
			messagevc.addView(view);
		}
	}

	public void setTitle(CharSequence title) {
		this.titleView.setText(title);
	}

	public void setMessageRes(int messageRes) {
		this.messageView.setText(messageRes);
	}

	public void setMessage(CharSequence message) {
		this.messageView.setText(message);

	}

}
