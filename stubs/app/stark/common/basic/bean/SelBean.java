// Stand-in for the maker's framework class stark.common.basic.bean.SelBean: a bean with a selected flag.
package stark.common.basic.bean;

public class SelBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
