/*
 * Turns a JSON tree of dataset entries into IDatasetsTreeElement objects. Each object's type field
 * picks either a leaf Dataset or a DatasetCategory. A category's children array is built by
 * calling deserialize again on every element, so nesting of any depth is read by recursion.
 */
package ru.sylarel.kotlin_lib.client.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import ru.sylarel.kotlin_lib.models.response.dataset.Dataset
import ru.sylarel.kotlin_lib.models.response.dataset.DatasetCategory
import ru.sylarel.kotlin_lib.models.response.dataset.DatasetElementType
import ru.sylarel.kotlin_lib.models.response.dataset.IDatasetsTreeElement

internal class DatasetsTreeElementDeserializer : JsonDeserializer<IDatasetsTreeElement> {
    companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val CHILDREN = "children"
        const val NAME = "name"
    }

    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext,
    ): IDatasetsTreeElement? {
        // Non-object elements yield null, which asDatasetElements drops through mapNotNull instead
        // of failing the whole tree.
        if (!json.isJsonObject) return null
        val obj = json.asJsonObject
        val type = DatasetElementType.getByName(obj[TYPE]?.asString)
        // The stored type is the enum constant's name, not the raw JSON text. Types other than
        // dataset and category give null, so such entries vanish from a parent's children.
        return when (type) {
            DatasetElementType.dataset -> asDataset(obj)
            DatasetElementType.category -> asCategory(obj, typeOfT, context)
            else -> null
        }
    }

    private fun asDataset(obj: JsonObject): Dataset {
        return Dataset(
            obj[ID].asString,
            DatasetElementType.dataset.name,
            obj[NAME].asString
        )
    }

    private fun asCategory(
        obj: JsonObject,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DatasetCategory {
        // Categories carry no id; only name and children are read.
        return DatasetCategory(
            DatasetElementType.category.name,
            obj[NAME].asString,
            asDatasetElements(obj[CHILDREN], typeOfT, context)
        )
    }

    private fun asDatasetElements(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): List<IDatasetsTreeElement> {
        // A missing or non-array children field gives an empty list, so a category is never built
        // with null children.
        if (json != null && json.isJsonArray) {
            return json.asJsonArray.mapNotNull {
                deserialize(it, typeOfT, context)
            }
        } else {
            return emptyList()
        }
    }

}
