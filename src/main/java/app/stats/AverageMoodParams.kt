/*
 * A local date-time span, plus how the moods within it are combined.
 */
package app.stats

import org.threeten.bp.LocalDateTime

data class AverageMoodParams(val from: LocalDateTime, val to: LocalDateTime, val aggregateType: AggregateType) {
    enum class AggregateType { Min, Avg, Max }
}
