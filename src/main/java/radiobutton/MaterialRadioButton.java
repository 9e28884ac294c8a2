/*
 * Radio button that can tint its button with colors built from the theme. The tint list is built
 * once, from three theme colors resolved against this view, and then cached in
 * materialThemeColorsTintList. setUseMaterialThemeColors applies or clears the tint, and
 * onAttachedToWindow applies it again when the flag is set but no tint is in place.
 */
package radiobutton;

import materialres.CardViewModel;
import materialres.ExposureLimitPresenter;

import materialcolors.AtmLocationViewModel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton
{

	public static final int DEFAULT_STYLE = CardViewModel.Widget_MaterialComponents_CompoundButton_RadioButton;
	/**
	 * ColorStateList checks these sets in order and uses the first that matches: enabled checked,
	 * enabled unchecked, disabled checked, disabled unchecked; a negative entry means the state
	 * must be absent.
	 */
	public static final int STATES[][] = (new int[][] {
(new int[] {
android.R.attr.state_enabled, android.R.attr.state_checked
}), new int[] {
android.R.attr.state_enabled, -android.R.attr.state_checked
}, new int[] {
-android.R.attr.state_enabled, android.R.attr.state_checked
}, new int[] {
-android.R.attr.state_enabled, -android.R.attr.state_checked
}
});
	/**
	 * Once built, the list is reused, so a later theme change does not rebuild it.
	 */
	public ColorStateList materialThemeColorsTintList;
	public boolean useMaterialThemeColors;

	private ColorStateList getMaterialThemeColorsTintList()
	{
		if(materialThemeColorsTintList == null)
		{
			int colors[] = new int[4];
			int activatedColor = AtmLocationViewModel.resolveColor(ExposureLimitPresenter.colorControlActivated, this);
			int onSurfaceColor = AtmLocationViewModel.resolveColor(ExposureLimitPresenter.colorOnSurface, this);
			int surfaceColor = AtmLocationViewModel.resolveColor(ExposureLimitPresenter.colorSurface, this);
			// Index i of colors is used for STATES[i], so this order must stay in step with
			// STATES.
			colors[0] = AtmLocationViewModel.blendColors(1.0F, surfaceColor, activatedColor);
			colors[1] = AtmLocationViewModel.blendColors(0.54F, surfaceColor, onSurfaceColor);
			// Both disabled states get the same color whether or not the button is checked.
			colors[2] = AtmLocationViewModel.blendColors(0.38F, surfaceColor, onSurfaceColor);
			colors[3] = AtmLocationViewModel.blendColors(0.38F, surfaceColor, onSurfaceColor);
			materialThemeColorsTintList = new ColorStateList(STATES, colors);
		}
		return materialThemeColorsTintList;
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// The tint is applied only when no button tint is set, so an explicit tint is kept.
		if(useMaterialThemeColors && androidx.core.widget.CompoundButtonCompat.getButtonTintList(this) == null)
			setUseMaterialThemeColors(true);
	}

	public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
	{
		this.useMaterialThemeColors = useMaterialThemeColors;
		if(useMaterialThemeColors)
		{
			ColorStateList tintList = getMaterialThemeColorsTintList();
			androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, tintList);
			return;
		} else
		{
			// Turning the flag off clears any button tint, including one set elsewhere.
			androidx.core.widget.CompoundButtonCompat.setButtonTintList(this, null);
			return;
		}
	}

	public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
}
