// Other names of the app's date formatter
package dateformat

typealias DateFormatter = utils.format.DateFormatter
