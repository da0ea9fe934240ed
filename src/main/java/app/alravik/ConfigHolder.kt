package app.alravik

import kotlinx.serialization.json.JsonPrimitive

/**
 * A JSON primitive other than null: a string, number or boolean literal.
 */
typealias ConfigHolder = JsonPrimitive
