/*
 * Two separate singleton objects of DateTagBase subclasses, one for each end of the filter range.
 */
package app.entries

import app.picker.date.DatePickerTag

/** The filters' date fields, as tags of their date picker requests. */
object DatePickerFromTag : DatePickerTag.DateTagBase()

object DatePickerToTag : DatePickerTag.DateTagBase()
