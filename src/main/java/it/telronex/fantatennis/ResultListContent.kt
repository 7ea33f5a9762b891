package it.telronex.fantatennis

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import kotlin.jvm.internal.Ref

/**
 * Renders one list item per Matchvs; the Ref holders are shared, so later changes to them reach
 * every row.
 */
class ResultListContent(private val matchvs : List<Matchvs>, private val winner : Ref.IntRef, private val match :  FantasyMatch, private val set1 : Ref.IntRef, private val set2 : Ref.IntRef, private val end : Ref.BooleanRef) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(matchvs) { _, mv ->
            if (winner.element != mv.id_player_winner && match.won.id_player_winner != mv.prevPlayer?.pla?.id_player && match.won.id_player_winner != mv.curPlayer?.pla?.id_player) {


                // The reverse order depends on prevRound: prevThing pairs with basePlayer,
                // otherwise with thatPlayer.
                if (mv.prevRound) {
                    SefReversePrev(mv.prevThing, mv.basePlayer)
                    SefReverseRet(mv.thatPlayer)
                } else {
                    SefReverse(mv.thatPlayer, mv.prevThing)
                    SefReverseRet(mv.basePlayer)
                }

                ResultNextRound(
                    mv.teamVs?.team_name.toString(),
                    mv.teamVs?.team_logo_url.toString(),
                    mv.prevWon,
                    set1,
                    set2,
                    end
                )
                ResultBox(
                    mv.curRound,
                    (mv.basePlayer as PlayerMatch).pla.player_name,
                    (mv.thatPlayer as PlayerMatch).pla.player_name,
                    widthfraction = 0.5f,
                    mv.basePlayer.res,
                    mv.thatPlayer.res,
                    roundSelect = true,
                    mv.basePlayer.pla.player_image_url,
                    mv.thatPlayer.pla.player_image_url,
                    mv.curWon,
                    mv.basePlayer.pla.player_rating,
                    mv.thatPlayer.pla.player_rating,
                    mv.teamVs?.team_name.toString(),
                    mv.teamVs?.team_logo_url.toString(),
                    mv.resBo5Base,
                    mv.resBo5Vs
                )
            }





        }
    }
}
