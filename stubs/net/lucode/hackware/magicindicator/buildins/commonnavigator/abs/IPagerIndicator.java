// Stand-in for the outside indicator type; CommonNavigator draws no indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Declares no methods, unlike the library's IPagerIndicator, which receives the page-scroll
 * callbacks.
 */
public interface IPagerIndicator {
}
