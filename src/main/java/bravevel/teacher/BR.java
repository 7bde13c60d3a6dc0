/*
 * Integer ids for bindable names; _all, zero, signals every property changed.
 */
package bravevel.teacher;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
