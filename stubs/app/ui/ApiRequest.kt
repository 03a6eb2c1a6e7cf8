/* Stand-in: the library copies' name for the element type a SendChannel carries (any value). */
package app.ui

typealias ApiRequest = Any?
