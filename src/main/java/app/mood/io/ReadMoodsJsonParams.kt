/*
 * Holds the path of the mood JSON file to read.
 */
package app.mood.io

data class ReadMoodsJsonParams(val filePath: String)
