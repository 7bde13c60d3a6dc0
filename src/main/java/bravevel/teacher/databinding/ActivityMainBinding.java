/*
 * Holds nine parts of the main screen as final public fields, each set once by the protected
 * constructor. Eight are views, and layoutError is a binding object for an included layout rather
 * than a View. A subclass finds each part in the inflated layout and passes it in. The local field
 * count goes unchanged to ViewDataBinding.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.internetplus.switchbuttonlib.SwitchButton;

/**
 * Views of activity_main (both folders): the balance, the availability switch and the error panel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBalanceMainActivity;

  @NonNull
  public final RelativeLayout layoutContainerMainActivity;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMainActivity;

  /**
   * SwitchButton comes from the com.internetplus.switchbuttonlib library, not from the Android
   * widget set.
   */
  @NonNull
  public final SwitchButton switchTeacherAvailabilityMainActivity;

  @NonNull
  public final TextView tvBalanceMainActivity;

  @NonNull
  public final TextView tvBalanceUnitMainActivity;

  @NonNull
  public final TextView tvLabelBalanceMainActivity;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass each part
   * under its own name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout layoutBalanceMainActivity,
      RelativeLayout layoutContainerMainActivity, LayoutErrorBinding layoutError,
      SwipeRefreshLayout swipeRefreshMainActivity,
      SwitchButton switchTeacherAvailabilityMainActivity, TextView tvBalanceMainActivity,
      TextView tvBalanceUnitMainActivity, TextView tvLabelBalanceMainActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutBalanceMainActivity = layoutBalanceMainActivity;
    this.layoutContainerMainActivity = layoutContainerMainActivity;
    this.layoutError = layoutError;
    this.swipeRefreshMainActivity = swipeRefreshMainActivity;
    this.switchTeacherAvailabilityMainActivity = switchTeacherAvailabilityMainActivity;
    this.tvBalanceMainActivity = tvBalanceMainActivity;
    this.tvBalanceUnitMainActivity = tvBalanceUnitMainActivity;
    this.tvLabelBalanceMainActivity = tvLabelBalanceMainActivity;
  }
}
