package com.fenvera.dklib.widget.dialog;

/**
 * A row of MultipleDialog: name is the shown text, value the code handed back, txtColor a colour
 * resource id (0 = the dialog's default colour).
 */
public class ItemBean implements MultipleDialog.MultipleImpl {
    /**
     * select starts false and changes only through setSelect.
     */
    private String name;
    private String value;
    private int txtColor;
    private boolean select;

    public ItemBean(String name, String value) {
        this(name, value, 0);
    }

    public ItemBean(String name, String value, int txtColor) {
        this.name = name;
        this.value = value;
        this.txtColor = txtColor;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The key is the shown name, not the value; MultipleDialog callers get the code from value().
     */
    @Override
    public String key() {
        return name;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getTxtColor() {
        return txtColor;
    }
}
