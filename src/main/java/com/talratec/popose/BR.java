package com.talratec.popose;

/**
 * Ids of the layout variables, in the alphabetical order the data-binding compiler gives them.
 * Screens return 4 (viewModel) from initVariableId, or 0 (_all) when their layout has no variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int position = 2;

  public static final int presenter = 3;

  public static final int viewModel = 4;
}
