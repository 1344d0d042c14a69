// Other names of merged functions
package app.functions

typealias ArgMappingFunction = g2.c_2
