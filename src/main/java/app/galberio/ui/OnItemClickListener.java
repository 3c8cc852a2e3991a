/*
 * Callback that receives the position of a tapped item; SeeAllAdapter keeps one in its
 * clickListener field.
 */
package app.galberio.ui;

public interface OnItemClickListener {
    void onClickItem(int i);
}
