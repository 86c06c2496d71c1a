/*
 * Common read-only view of section, class and full name across classification types.
 */
package ru.sylarel.kotlin_lib.models.response.document.common.classification

interface Classification {
    val section: String?
    val clss: String?
    val fullname: String?
}
