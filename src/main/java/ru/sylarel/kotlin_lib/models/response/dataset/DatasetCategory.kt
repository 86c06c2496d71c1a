/*
 * Inner node of the dataset tree. Its children may mix datasets and nested categories through
 * their shared interface.
 */
package ru.sylarel.kotlin_lib.models.response.dataset

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DatasetCategory(
		@SerializedName("type")
		val type: String?,
		
		@SerializedName("name")
		val name: String,
		
		@SerializedName("children")
		val children: List<IDatasetsTreeElement>
) : IDatasetsTreeElement, Serializable
