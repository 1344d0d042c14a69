// Stands in for firebase-encoders' EncodingException (minified t5.c_2)
package t5

class c_2(message: String) : RuntimeException(message)
