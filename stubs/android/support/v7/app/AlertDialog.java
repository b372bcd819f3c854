/*
 * STAND-IN for the support library's AlertDialog (com.android.support:appcompat-v7). The served
 * library is an AAR, which Maven puts on no class path, and its dialog needs its resources, R
 * classes and an AppCompat theme (see the README); this stand-in hands every call on to the
 * platform's android.app.AlertDialog instead.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
	public static class Builder {
		final android.app.AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new android.app.AlertDialog.Builder(context);
		}

		public Builder setTitle(CharSequence title) {
			builder.setTitle(title);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			builder.setCancelable(cancelable);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		public android.app.AlertDialog show() {
			return builder.show();
		}
	}
}
