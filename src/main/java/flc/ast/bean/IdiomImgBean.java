/*
 * Holds a fixed id and text along with a selected flag that starts false and is the only value
 * that can change later.
 */
package flc.ast.bean;

public class IdiomImgBean {

    private int id;
    private String text;
    private boolean selected;

    public IdiomImgBean(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
