package ec

/** The JVM getter name of a built-in property with a special name (for example "size" for Collection.size). */
class SpecialValue(val value: String)
