package chart

typealias ChartData = app.chart.ChartData
