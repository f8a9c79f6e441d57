// Stand-in for MagicIndicator's PositionData (...commonnavigator.model): the bounds of one title and
// of its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
    public int contentLeft;
    public int contentRight;
}
