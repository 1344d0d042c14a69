/*
 * Holds only an IdProvider, a fun interface, so a lambda can supply the id.
 */
package backup

/** The JSON import's mapping step (app.functions.ArgMappingFunction case 4); idProvider gives the id of the user the imported rows belong to. */
class ImportMoodsUseCase(@JvmField val idProvider: IdProvider) {
    fun interface IdProvider {
        fun get(): Int
    }
}
