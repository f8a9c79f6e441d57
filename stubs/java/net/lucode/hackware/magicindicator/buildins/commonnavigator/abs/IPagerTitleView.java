// Stand-in for MagicIndicator's IPagerTitleView (...commonnavigator.abs): one title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** While swiping: the page of this title is being left (leavePercent 0 to 1). */
    void onLeave(int index, int totalCount, float leavePercent);

    /** While swiping: the page of this title is coming in (enterPercent 0 to 1). */
    void onEnter(int index, int totalCount, float enterPercent);
}
