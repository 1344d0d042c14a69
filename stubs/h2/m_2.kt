// Stands in for datatransport-cct's AutoValue_LogResponse (minified h2.m_2): nextRequestWaitMillis = a
package h2

class m_2(@JvmField val a: Long) : s_2()
