/*
 * Leaf of the dataset tree: a named dataset with an id and an optional type string.
 */
package ru.sylarel.kotlin_lib.models.response.dataset

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Dataset(
		@SerializedName("id")
		val id: String,
		
		@SerializedName("type")
		val type: String?,
		
		@SerializedName("name")
		val name: String
) : IDatasetsTreeElement, Serializable
