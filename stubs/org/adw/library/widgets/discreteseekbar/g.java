package org.adw.library.widgets.discreteseekbar;

/**
 * Stand-in for DiscreteSeekBar's numeric transformer under its shortened name: maps progress to
 * the value the bar shows.
 */
public abstract class g {

    public abstract int a(int progress);
}
