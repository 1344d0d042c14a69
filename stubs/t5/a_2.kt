// Stands in for firebase-encoders' DataEncoder (minified t5.a_2): no member is called
package t5

interface a_2
