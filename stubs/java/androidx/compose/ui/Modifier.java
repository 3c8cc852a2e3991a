// Stand-in for androidx.compose.ui:ui Modifier (Compose UI is not served; only app/util/AuthStore.kt names the type).
package androidx.compose.ui;

/**
 * Declares none of the Compose members, such as then.
 */
public interface Modifier {
}
