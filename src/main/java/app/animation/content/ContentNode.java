/*
 * Named content element that takes two content lists to link itself with.
 */
package app.animation.content;

import java.util.List;

public interface ContentNode {
    void setContents(List list, List list2);

    String getName();
}
