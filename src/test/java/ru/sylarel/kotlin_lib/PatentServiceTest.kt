/*
 * Drives PatentService end to end over HTTP against a server started once for the class on a free
 * loopback port, with an API key required. Before every test the service is initialised again with
 * that server's URL and key, so one test changing the key cannot leak into the next. The expected
 * ids, counts, titles and bytes all come from the data files that server reads.
 */
package ru.sylarel.kotlin_lib

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.GregorianCalendar
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import ru.sylarel.kotlin_lib.client.formatApiDate
import ru.sylarel.kotlin_lib.models.request.MediaQuery
import ru.sylarel.kotlin_lib.models.request.SearchQueryBuilder
import ru.sylarel.kotlin_lib.models.request.SearchSort
import ru.sylarel.kotlin_lib.models.request.SortDirection
import ru.sylarel.kotlin_lib.models.response.Hit
import ru.sylarel.kotlin_lib.models.response.dataset.Dataset
import ru.sylarel.kotlin_lib.models.response.dataset.DatasetCategory
import ru.sylarel.kotlin_lib.models.response.parsePublishingDate
import startPatentApiStub

/** Each job of PatentService against the stand-in API in stubs/, started with an API key. */
class PatentServiceTest {
    companion object {
        private const val KEY = "secret"
        private const val ROBOT_ARM = "RU2345678C1_20090810"
        /**
         * Both are set in startStub; url can only be built after binding, because the port is
         * chosen then.
         */
        private lateinit var stub: HttpServer
        private lateinit var url: String

        @JvmStatic
        @BeforeAll
        fun startStub() {
            // Port 0 lets the system pick a free port, which is read back from stub.address.
            stub = startPatentApiStub(0, KEY)
            url = "http://127.0.0.1:${stub.address.port}/"
        }

        @JvmStatic
        @AfterAll
        fun stopStub() = stub.stop(0)
    }

    /**
     * GregorianCalendar months are zero-based, so 7 is August and this is 2009-08-10, the date in
     * ROBOT_ARM's id and in the media folder 20090810 that getMediaFile reads.
     */
    private val media = MediaQuery("ru_since_1994", "RU", "C1", GregorianCalendar(2009, 7, 10).time, "2345678")

    @BeforeEach
    fun init() = PatentService.init(url, KEY)

    @Test
    fun search() {
        val query = SearchQueryBuilder().userQuery("robot").emphasisTag("b")
            .sort(SearchSort.PUBLICATION_DATE, SortDirection.ASC).offset(1).limit(1)
        query.withFilters().country(listOf("RU", "US")).datePublished(GregorianCalendar(2009, 11, 31).time)
        // total counts both matches of "robot" in RU or US published after the date, although
        // offset 1 and limit 1 return only the second in ascending publication order.
        val result = PatentService.search(query)!!
        assertEquals(2, result.total)
        assertEquals(listOf("US9876543B2_20180116"), result.hits.map { it.id })
        // The query word is lowercase but the title's "Robot" is still wrapped, so emphasis
        // ignores case.
        assertEquals("<b>Robot</b> arm control", result.hits[0].snippet?.title)
        // A hit read back from Java serialization keeps its SearchDocument fields and its snippet.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(result.hits[0]) }.toByteArray()
        val copy = ObjectInputStream(bytes.inputStream()).readObject() as Hit
        assertEquals("US9876543B2_20180116", copy.id)
        assertEquals("B25J 9/16", copy.snippet?.classification?.ipc)

        // With no filter, offset or limit, all four documents containing "robot" come back in
        // filing-date order.
        val byFiling = PatentService.search(SearchQueryBuilder().userQuery("robot").sort(SearchSort.FILING_DATE))!!
        assertEquals(
            listOf("EP3456789A1_20190320", "US9876543B2_20180116", ROBOT_ARM, "RU2456789C2_20120720"),
            byFiling.hits.map { it.id }
        )
    }

    @Test
    fun getDatasetsTree() {
        val tree = PatentService.getDatasetsTree()!!
        val russia = tree[0] as DatasetCategory
        assertEquals("Russia", russia.name)
        assertEquals(listOf("ru_since_1994", "ru_till_1994"), russia.children.map { (it as Dataset).id })
        // The node of an unknown type among Foreign's children is dropped.
        assertEquals(listOf("us", "ep"), (tree[1] as DatasetCategory).children.map { (it as Dataset).id })
        // A category without a children field gets an empty list.
        assertEquals(emptyList<Any>(), (tree[2] as DatasetCategory).children)
    }

    @Test
    fun getDocument() {
        val document = PatentService.getDocument(ROBOT_ARM)!!
        assertEquals("2009.08.10", document.common?.publicationDate)
        assertEquals("B25J 9/16", document.common?.classification?.ipc?.single()?.fullname)
        assertEquals("Ivanov Ivan", document.biblio?.get("en")?.inventor?.single()?.name)
        assertTrue(document.abstract!!["en"]!!.startsWith("A robot arm"))
        // An unknown id gives null rather than an exception.
        assertNull(PatentService.getDocument("XX0000000A1_20000101"))
    }

    @Test
    fun getSimilar() {
        val similar = PatentService.getSimilar(ROBOT_ARM, 2)!!
        assertEquals(listOf("RU2456789C2_20120720", "US9876543B2_20180116"), similar.map { it.id })
        // Results come most similar first, and the best one normalises to exactly 1.0.
        assertTrue(similar[0].similarity!! > similar[1].similarity!!)
        assertEquals(1.0, similar[0].similarityNorm)
    }

    @Test
    fun getMediaNames() {
        assertEquals(listOf("drawing-1.png", "media-list.xml"), PatentService.getMediaNames(media))
    }

    @Test
    fun mediaDatesFromManyThreads() {
        // Years 1990 to 2019, every month, and days 1 to 28, so every date is valid.
        val dates = (0 until 4000).map { GregorianCalendar(1990 + it % 30, it % 12, 1 + it % 28).time }
        val pool = Executors.newFixedThreadPool(4)
        // Each task formats a date as yyyy.MM.dd, parses it and formats it back, with four threads
        // working at once.
        val formatted = pool.invokeAll(dates.map { Callable { formatApiDate(parsePublishingDate("%tY.%<tm.%<td".format(it))!!) } })
        pool.shutdown()
        // Every round trip must equal the date's yyyyMMdd form; get() rethrows any exception a
        // task raised, which fails the test.
        assertEquals(0, dates.indices.count { formatted[it].get() != "%tY%<tm%<td".format(dates[it]) })
    }

    @Test
    fun getMediaFile() {
        // The path is relative to the working directory, so the test must run from the project
        // root; the last folder is the document number with leading zeros.
        val file = File("stubs/data/media/ru_since_1994/RU/C1/20090810/0002345678/drawing-1.png")
        assertArrayEquals(file.readBytes(), PatentService.getMediaFile(media, file.name))
    }

    @Test
    fun initChecksHostAndSendsKey() {
        // An empty host is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { PatentService.init("", KEY) }
        PatentService.init(url, "wrong")
        // With a wrong key the request is refused, and getDocument returns null instead of
        // throwing.
        assertNull(PatentService.getDocument(ROBOT_ARM))
    }
}
