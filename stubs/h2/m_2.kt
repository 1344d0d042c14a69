// Stands in for transport-backend-cct's LogResponse value (minified h2.m_2, not in the build): the wait before the
// next request (a), as h2.s_2.a reads it
package h2

class m_2(@JvmField val a: Long) : s_2()
