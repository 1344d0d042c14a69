// Stands in for play-services-basement's Clock (minified c3.b_2): no member is called
package c3

interface b_2
