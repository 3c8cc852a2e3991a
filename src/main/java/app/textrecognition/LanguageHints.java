/*
 * Value object that groups a list of language hints with a priority and a strict flag; equals and
 * hashCode both use all three fields.
 */
package app.textrecognition;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public final class LanguageHints {

    public final List languages;
    public final int priority;
    public final boolean strict;

    public LanguageHints(List languages, int priority, boolean strict) {
        // A null list is rejected up front, which lets equals call languages.equals without a null
        // check.
        Preconditions.checkNotNull(
                languages,
                "Provided hinted languages can not be null");
        this.languages = languages;
        this.priority = priority;
        this.strict = strict;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LanguageHints)) {
            return false;
        } else {
            LanguageHints o = (LanguageHints) obj;
            return languages.equals(o.languages) && this.priority == o.priority && this.strict == o.strict;
        }
    }

    @Override
    public final int hashCode() {
        // priority and strict are boxed into the array. List equality depends on both the elements
        // and their order.
        return Objects.hashCode(new Object[]{this
                .languages, this.priority, this.strict});
    }
}
