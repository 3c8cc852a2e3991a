/*
 * Path contents cut by one trim path, or by none when trimPath is null.
 */
package app.animation.content;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;

public final class PathGroup {
    public final ArrayList items = new ArrayList();
    public final TrimPathContent trimPath;

    public PathGroup(TrimPathContent trimPath) {
        this.trimPath = trimPath;
    }
}
