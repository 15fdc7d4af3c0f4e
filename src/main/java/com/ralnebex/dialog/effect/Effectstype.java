/*
 * Declares fourteen effect constants only; their ordinals follow declaration order.
 */
package com.ralnebex.dialog.effect;

public enum Effectstype {
	Fadein, Fall, Fliph, Flipv, Newspager, RotateBottom, RotateLeft,
	Sidefill, SlideBottom, Slideleft, Slideright, Slidetop, Slit, Shake
}
