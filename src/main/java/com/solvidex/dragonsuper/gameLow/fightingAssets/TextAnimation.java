/*
 * Mutable holder for two lines of text and a flag for showing them.
 */
package com.solvidex.dragonsuper.gameLow.fightingAssets;

public class TextAnimation {
	public String line1, line2;
	public boolean show;
	
	public TextAnimation(String line1, String line2, boolean show) {
		this.line1 = line1;
		this.line2 = line2;
		this.show = show;
	}
}
