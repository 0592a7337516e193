// Stand-in for the outside chart library com.github.mikephil.charting: the data classes, held as given.
package com.github.mikephil.charting.data

class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String)

class LineData(vararg val dataSets: LineDataSet)
