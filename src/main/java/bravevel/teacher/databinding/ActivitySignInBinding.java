/*
 * Holds the sign-in screen's seven views as final public fields: two buttons, two EditTexts, the
 * flag image, the country-code row and its text. The protected constructor sets each field once
 * from views that a subclass finds, and passes the root and the local field count to
 * ViewDataBinding. Its parameters follow the fields' alphabetical order, so a subclass must
 * reorder its slots to match. No field can be reassigned after construction.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_sign_in (both folders): country code, mobile, password and the buttons.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueSignInActivity;

  @NonNull
  public final TextView btnForgotPasswordSignInActivity;

  @NonNull
  public final EditText edtextMobileSignInActivity;

  @NonNull
  public final EditText edtextPasswordSignInActivity;

  @NonNull
  public final ImageView ivFlagSignInActivity;

  @NonNull
  public final LinearLayout layoutCountryCodeSignInActivity;

  @NonNull
  public final TextView tvCountryCodeSignInActivity;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinueSignInActivity, TextView btnForgotPasswordSignInActivity,
      EditText edtextMobileSignInActivity, EditText edtextPasswordSignInActivity,
      ImageView ivFlagSignInActivity, LinearLayout layoutCountryCodeSignInActivity,
      TextView tvCountryCodeSignInActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSignInActivity = btnContinueSignInActivity;
    this.btnForgotPasswordSignInActivity = btnForgotPasswordSignInActivity;
    this.edtextMobileSignInActivity = edtextMobileSignInActivity;
    this.edtextPasswordSignInActivity = edtextPasswordSignInActivity;
    this.ivFlagSignInActivity = ivFlagSignInActivity;
    this.layoutCountryCodeSignInActivity = layoutCountryCodeSignInActivity;
    this.tvCountryCodeSignInActivity = tvCountryCodeSignInActivity;
  }
}
