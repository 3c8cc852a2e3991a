package billing

import o0.TranslatorPair
import org.json.JSONArray

/**
 * Holds translator entries and looks up the target classes reachable from a source class.
 */
class TranslatorRegistry {
    @JvmField
    val translators: List<Any?>

    constructor(asset: Int) {
        // Both branches produce an empty list, so the argument has no effect on the result.
        translators = if (asset != 2) ArrayList() else ArrayList()
    }

    constructor(translators: List<Any?>) {
        this.translators = translators
    }

    /**
     * Array slots that are not JSON objects are skipped without error; a null array yields an
     * empty registry.
     */
    constructor(translatorsJson: JSONArray?) {
        val translators: MutableList<Any?> = ArrayList()
        if (translatorsJson != null) {
            for (i in 0 until translatorsJson.length()) {
                val json = translatorsJson.optJSONObject(i)
                if (json != null) {
                    translators.add(JsonEntry(json))
                }
            }
        }
        this.translators = translators
    }

    @Synchronized
    fun findTranslators(from: Class<*>, to: Class<*>): ArrayList<Class<*>> {
        val translators = ArrayList<Class<*>>()

        // The source class can already be used as the target class
        if (to.isAssignableFrom(from)) {
            translators.add(to)
            return translators
        }

        // Collect every distinct target class reachable from the source class
        for (entry in this.translators) {
            // Every entry must be a TranslatorPair, or this cast throws ClassCastException.
            val translator = entry as TranslatorPair
            if (translator.fromClass.isAssignableFrom(from) && to.isAssignableFrom(translator.toClass)
                && !translators.contains(translator.toClass)
            ) {
                translators.add(translator.toClass)
            }
        }
        return translators
    }
}
