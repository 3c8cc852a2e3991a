/*
 * Value object for a list of hinted languages plus an onlyHinted flag. The list must not be null.
 * equals and hashCode both use both fields, so equal lists with the same flag compare equal.
 */
package text.hints;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class LanguageHints {
    public final List languages;
    public final boolean onlyHinted;

    public LanguageHints(List list, boolean onlyHinted) {
        // Throws NullPointerException with this message when the list is null. The list is stored
        // as given, without a copy.
        Preconditions.checkNotNull(list, "Provided hinted languages can not be null");
        this.languages = list;
        this.onlyHinted = onlyHinted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LanguageHints)) {
            return false;
        }
        LanguageHints languageHints = (LanguageHints) obj;
        List list = languageHints.languages;
        // List equality compares elements in order, so the same languages in a different order are
        // not equal.
        return this.languages.equals(list) 
            && this.onlyHinted == languageHints.onlyHinted;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects give equal hash codes.
        Object[] objArr = new Object[]{this.languages, Boolean.valueOf(this.onlyHinted)};
        return Objects.hashCode(objArr);
    }
}
