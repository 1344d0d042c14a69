// Stands in for firebase-components' ComponentContainer (minified c5.d): no member is called
package c5

interface d
