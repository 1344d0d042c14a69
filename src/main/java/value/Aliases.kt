// Koin's Qualifier under the name StringValue (Koin's StringQualifier) implements
package value

typealias ParametersHolder = org.koin.core.qualifier.Qualifier
