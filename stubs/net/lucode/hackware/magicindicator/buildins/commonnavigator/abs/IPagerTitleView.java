// Stand-in for the outside title view type: a View that CommonNavigator marks selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Declares no methods, unlike the library's IPagerTitleView, which has onSelected, onDeselected,
 * onEnter and onLeave.
 */
public interface IPagerTitleView {
}
