/*
 * Empty marker that lets one tree list hold both datasets and categories.
 */
package ru.sylarel.kotlin_lib.models.response.dataset

interface IDatasetsTreeElement
