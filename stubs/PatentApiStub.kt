/*
 * Stand-in for the patent search service's REST API, which these machines cannot reach: a small
 * working replacement for the tests and the README's example, not part of the library. It serves
 * the documents, the datasets tree and the media files in stubs/data and computes every answer
 * from them and the request.
 */
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** The stub's data, relative to the project's root. */
private val dataDir = File("stubs/data")

private val documents: List<JsonObject> by lazy {
    File(dataDir, "docs").listFiles()!!.sortedBy { it.name }.map { JsonParser.parseString(it.readText()).asJsonObject }
}

private val wordRegex = Regex("[\\p{L}\\p{N}]+")

/** Ends a request with the given status. */
private class HttpError(val code: Int) : Exception()

private fun words(text: String?): List<String> = wordRegex.findAll(text ?: "").map { it.value.lowercase() }.toList()

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

private fun JsonObject.str(name: String?): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.objects(name: String): List<JsonObject> = (get(name) as? JsonArray)?.map { it.asJsonObject }.orEmpty()

private fun JsonObject.texts(name: String): List<String> = obj(name)?.entrySet()?.map { it.value.asString }.orEmpty()

private fun JsonObject.biblios(): List<JsonObject> = obj("biblio")?.entrySet()?.map { it.value.asJsonObject }.orEmpty()

/** The values of a document that a search filter key narrows by. */
private fun filterValues(doc: JsonObject, key: String): List<String?> {
    val common = doc.obj("common")
    val classification = common?.obj("classification")
    return when {
        key == "ids" -> listOf(doc.str("id"))
        key == "country" -> listOf(common?.str("publishing_office"))
        key == "kind" -> listOf(common?.str("kind"))
        key == "authors" -> doc.biblios().flatMap { it.objects("inventor") }.map { it.str("name") }
        key == "patent_holders" -> doc.biblios().flatMap { it.objects("patentee") }.map { it.str("name") }
        key.startsWith("classification.ipc") -> classification?.objects("ipc").orEmpty().map { it.str("fullname") }
        key.startsWith("classification.cpc") -> classification?.objects("cpc").orEmpty().map { it.str("fullname") }
        key == "date_published" -> listOf(common?.str("publication_date"))
        key == "application.filing_date" -> listOf(common?.obj("application")?.str("filing_date"))
        else -> throw HttpError(400)
    }
}

/** Dates are yyyy.MM.dd in the documents and yyyyMMdd in the filters: both compare by their digits. */
private fun dateDigits(date: String) = date.filter { it.isDigit() }

private fun matchesFilter(doc: JsonObject, key: String, item: JsonObject): Boolean {
    val values = filterValues(doc, key).filterNotNull()
    val range = item.obj("range")
    if (range != null) return values.any { dateDigits(it) > range.str("gt")!! }
    val wanted = item.getAsJsonArray("values").map { it.asString }
    return values.any { value ->
        wanted.any { if (key.startsWith("classification.")) value.startsWith(it) else value.equals(it, true) }
    }
}

/** What a search or similar search gives of a document. */
private fun summary(doc: JsonObject, similarity: Double) = JsonObject().apply {
    listOf("id", "index", "common", "biblio").forEach { add(it, doc.get(it)) }
    addProperty("similarity", similarity)
}

private fun search(body: JsonObject): JsonObject {
    val queryWords = (words(body.str("q")) + words(body.str("qn"))).toSet()
    val datasets = body.getAsJsonArray("datasets")?.map { it.asString }
    val filters = body.obj("filter")?.entrySet().orEmpty()
    var found = documents.map { doc ->
        doc to words((doc.biblios().map { it.str("title") } + doc.texts("abstract")).joinToString(" "))
    }.filter { (doc, docWords) ->
        docWords.containsAll(queryWords) && (datasets == null || doc.str("index") in datasets) &&
            filters.all { matchesFilter(doc, it.key, it.value.asJsonObject) }
    }.map { (doc, docWords) -> doc to docWords.count { it in queryWords } }
    val sort = body.str("sort")
    if (sort == "relevance") {
        found = found.sortedByDescending { it.second }
    } else if (sort != null) {
        val (field, direction) = sort.split(":").takeIf { it.size == 2 } ?: throw HttpError(400)
        val key = mapOf("publication_date" to "date_published", "filing_date" to "application.filing_date")[field]
            ?: throw HttpError(400)
        found = found.sortedBy { filterValues(it.first, key).first() }
        if (direction == "desc") found = found.reversed() else if (direction != "asc") throw HttpError(400)
    }
    val total = found.size
    body.str("group_by")?.let { groupBy ->
        val familyKey = mapOf("family:docdb" to "docdb_family_id", "family:dwpi" to "dwpi_family_id")[groupBy]
            ?: throw HttpError(400)
        found = found.distinctBy { it.first.obj("common")?.obj("family")?.str(familyKey) ?: it.first.str("id") }
    }
    val available = found.size
    found = found.drop(body.get("offset")?.asInt ?: 0).let { hits -> body.get("limit")?.asInt?.let { hits.take(it) } ?: hits }
    val (preTag, postTag) = (body.str("pre_tag") ?: "") to (body.str("post_tag") ?: "")
    val mark = { text: String? ->
        text?.let { wordRegex.replace(it) { m -> if (m.value.lowercase() in queryWords) preTag + m.value + postTag else m.value } }
    }
    return JsonObject().apply {
        addProperty("total", total)
        addProperty("available", available)
        add("hits", JsonArray().apply {
            found.forEach { (doc, relevance) ->
                val lang = doc.obj("biblio")?.keySet()?.firstOrNull()
                add(summary(doc, relevance.toDouble()).apply {
                    add("snippet", JsonObject().apply {
                        addProperty("title", mark(lang?.let { doc.obj("biblio")!!.obj(it)!!.str("title") }))
                        addProperty("description", mark(doc.obj("abstract")?.str(lang)))
                        addProperty("lang", lang)
                        add("classification", JsonObject().apply { addProperty("ipc", filterValues(doc, "classification.ipc").joinToString()) })
                    })
                })
            }
        })
    }
}

/** Ranks the other documents by the Jaccard index of their abstracts' words and pat_id's. */
private fun similar(body: JsonObject): JsonObject {
    val target = documents.find { it.str("id") == body.str("pat_id") } ?: throw HttpError(404)
    val abstractWords = { doc: JsonObject -> words(doc.texts("abstract").joinToString(" ")).toSet() }
    val targetWords = abstractWords(target)
    val ranked = (documents - target).map { doc ->
        val docWords = abstractWords(doc)
        doc to (targetWords intersect docWords).size.toDouble() / (targetWords union docWords).size
    }.sortedByDescending { it.second }.take(body.get("count")?.asInt ?: documents.size)
    val best = ranked.firstOrNull()?.second ?: 0.0
    return JsonObject().apply {
        add("similar", JsonArray().apply {
            ranked.forEach { (doc, score) ->
                add(summary(doc, score).apply { addProperty("similarity_norm", if (best > 0) score / best else 0.0) })
            }
        })
    }
}

/** The names in a document's media folder (five segments), or one file's bytes (six). */
private fun media(segments: List<String>): Any {
    val file = File(dataDir, "media/" + segments.joinToString("/"))
    return when {
        segments.size == 5 && file.isDirectory -> Gson().toJsonTree(file.list()!!.sorted())
        segments.size == 6 && file.isFile -> file.readBytes()
        else -> throw HttpError(404)
    }
}

private fun answer(method: String, path: List<String>, body: () -> JsonObject): Any = when {
    method == "POST" && path == listOf("search") -> search(body())
    method == "POST" && path == listOf("similar_search_ai") -> similar(body())
    method == "GET" && path == listOf("datasets", "tree") ->
        JsonParser.parseString(File(dataDir, "datasets-tree.json").readText())
    method == "GET" && path.size == 2 && path[0] == "docs" -> documents.find { it.str("id") == path[1] } ?: throw HttpError(404)
    method == "GET" && path[0] == "media" -> media(path.drop(1))
    else -> throw HttpError(404)
}

/**
 * Starts the stub on the loopback address; port 0 takes a free one. With an API key, a request
 * without "Authorization: Bearer <key>" is answered 401.
 */
fun startPatentApiStub(port: Int, apiKey: String?): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/") { exchange ->
        val (code, bytes) = try {
            if (apiKey != null && exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") throw HttpError(401)
            val result = answer(exchange.requestMethod, exchange.requestURI.path.trim('/').split('/')) {
                JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            }
            200 to (result as? ByteArray ?: Gson().toJson(result as JsonElement).toByteArray())
        } catch (e: HttpError) {
            e.code to ByteArray(0)
        } catch (e: Exception) {
            400 to (e.message ?: "").toByteArray()
        }
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

/** Runs the stub until it is stopped: args are the port (default 8080) and an optional API key. */
fun main(args: Array<String>) {
    val server = startPatentApiStub(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1))
    println("Patent API stub listening on http://localhost:${server.address.port}/")
}
