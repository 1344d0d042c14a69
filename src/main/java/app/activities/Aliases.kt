package app.activities

typealias ActivityEntity = pl.elrono.daily.local.entities.Activity
