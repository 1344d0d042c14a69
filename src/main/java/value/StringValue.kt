package value

/**
 * toString gives the bare value, so StringValue("x") prints "x" rather than
 * "StringValue(value=x)".
 */
public data class StringValue(override val value: String) : ParametersHolder {
    override fun toString(): String = value
}
