/*
 * Holds one basketball match's details: points per period and overtime, team names and logos,
 * stream links, and a box-score line for each player on both teams. The status code drives the
 * display helpers. statusText and actionText pick labels, getSummaryScore picks the current
 * period's points, and the is* methods report which periods have begun. The team stat methods read
 * both player lists through getHomePlayerList and getGuestPlayerList, which create an empty list
 * when none is set and drop null entries. They turn the sums into a home/guest percentage split, a
 * hit rate or a raw total. sortHome and sortGuest reorder the lists in place, getHomeOne and
 * getAwayOne pick the leader for a chosen stat, MatchLive picks a stream URL, and PlayerListBean
 * orders players by score, highest first.
 */
package com.jalderio.sports.data.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.util2.AppUtils.DateUtils;

import com.jalderio.sports.MyApplication;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and also has a getter and setter; int fields that are never set stay 0, so
 * a missing period score reads as 0 points.
 */
public class BasketBallMatchDetail extends MatchData {

    public String costTime;
    public int guestTeamId;
    /**
     * Read by hasDhVidio, which treats an empty value or "0" as no stream.
     */
    public String dLive;
    /**
     * Overtime points; homeOtScore pairs with awayOtScore, not a guest-named field, and
     * getSummaryScore, isOt and getMaxScore read both.
     */
    public int homeOtScore;
    /**
     * homeScore1 to homeScore4 pair with awayScore1 to awayScore4 as the points of periods one to
     * four, read by getSummaryScore and getMaxScore.
     */
    public int homeScore1;
    public int homeScore2;
    public int homeScore3;
    public int homeScore4;
    public int homeScore;
    public String homeTeam;
    public int homeTeamId;
    public String liveType;
    public String matchTime;
    public int scheduleId;
    /**
     * Total points paired with homeScore in getMatchScore.
     */
    public int guestScore;
    public int awayOtScore;
    public String leagueName;
    public String startTime;
    public String homeExceed;
    public String guestExceed;
    public String homeInside;
    public String guestInside;
    public String homeFast;
    public String guestFast;
    public int guestTwoAttack;
    public String phpAdvId;
    public int awayScore1;
    public int awayScore2;
    public int awayScore3;
    public int awayScore4;
    public String guestTeam;
    public String awayLogo;
    public String homeLogo;
    /**
     * Match state code: 1 to 5 is the current period, with 5 as overtime; 50 is half-time; 0 is
     * not started; -1 is ended; -2 to -5 are further states that only statusText labels. Almost
     * every display helper branches on it.
     */
    public int status;
    /**
     * Stream sources; each entry chooses its own URL through MatchLive.getBestLiveUrl.
     */
    public List<MatchLive> matchLive;
    /**
     * Stored as set; most code reads it through getGuestPlayerList, which replaces it with a copy
     * without null entries.
     */
    public List<PlayerListBean> guestPlayerList;
    public String remainTime;
    public String liveName;
    public List<PlayerListBean> homePlayerList;
    /**
     * totalMis pairs with guestTotalMis and is only stored and returned here, like twoAttack and
     * guestTwoAttack.
     */
    public int totalMis;
    public int guestTotalMis;

    public String getCostTime() {
        return costTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public int getGuestTeamId() {
        return guestTeamId;
    }

    public void setGuestTeamId(int guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public String getDLive() {
        return dLive;
    }

    public void setDLive(String dLive) {
        this.dLive = dLive;
    }

    public int getHomeOtScore() {
        return homeOtScore;
    }

    public void setHomeOtScore(int homeOtScore) {
        this.homeOtScore = homeOtScore;
    }

    public int getHomeScore1() {
        return homeScore1;
    }

    public void setHomeScore1(int homeScore1) {
        this.homeScore1 = homeScore1;
    }

    public int getHomeScore2() {
        return homeScore2;
    }

    public void setHomeScore2(int homeScore2) {
        this.homeScore2 = homeScore2;
    }

    public int getHomeScore3() {
        return homeScore3;
    }

    public void setHomeScore3(int homeScore3) {
        this.homeScore3 = homeScore3;
    }

    public int getHomeScore4() {
        return homeScore4;
    }

    public void setHomeScore4(int homeScore4) {
        this.homeScore4 = homeScore4;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }


    public int getAwayOtScore() {
        return awayOtScore;
    }

    public void setAwayOtScore(int awayOtScore) {
        this.awayOtScore = awayOtScore;
    }


    /**
     * Never returns null: a missing league name becomes an empty string.
     */
    @Override
    public String getLeagueName() {
        return leagueName == null ? "" : leagueName;
    }

    @Override
    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getTotalMis() {
        return totalMis;
    }

    public void setTotalMis(int totalMis) {
        this.totalMis = totalMis;
    }

    public String getGuestExceed() {
        return guestExceed;
    }

    public void setGuestExceed(String guestExceed) {
        this.guestExceed = guestExceed;
    }

    public int getGuestTwoAttack() {
        return guestTwoAttack;
    }

    public void setGuestTwoAttack(int guestTwoAttack) {
        this.guestTwoAttack = guestTwoAttack;
    }


    public int getTwoAttack() {
        return twoAttack;
    }

    public void setTwoAttack(int twoAttack) {
        this.twoAttack = twoAttack;
    }

    public int twoAttack;

    public String getHomeInside() {
        return homeInside;
    }

    public String getGuestInside() {
        return guestInside;
    }

    public String getHomeFast() {
        return homeFast;
    }

    public String getGuestFast() {
        return guestFast;
    }

    public String getHomeExceed() {
        return homeExceed;
    }

    public int getGuestTotalMis() {
        return guestTotalMis;
    }

    public void setGuestTotalMis(int guestTotalMis) {
        this.guestTotalMis = guestTotalMis;
    }

    public void setHomeExceed(String homeExceed) {
        this.homeExceed = homeExceed;
    }

    public void setGuestInside(String guestInside) {
        this.guestInside = guestInside;
    }

    public void setHomeInside(String homeInside) {
        this.homeInside = homeInside;
    }

    public void setGuestFast(String guestFast) {
        this.guestFast = guestFast;
    }

    public void setHomeFast(String homeFast) {
        this.homeFast = homeFast;
    }

    public void setPhpAdvId(String phpAdvId) {
        this.phpAdvId = phpAdvId;
    }

    public String getPhpAdvId() {
        return phpAdvId;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    /**
     * The guest score comes first and the home score second, so guest 98 and home 102 give "98 -
     * 102".
     */
    @Override
    public String getMatchScore() {

        return String.format("%d - %d", guestScore, homeScore);
    }

    /**
     * Score of the current period; null during half-time.
     */
    @SuppressLint("DefaultLocale")
    public String getSummaryScore() {
        // Status 50 returns null. Statuses 1 to 4 format that period's away and home points.
        // Status 5 and every unlisted code, including 0 and -1, fall through to the overtime pair.
        // Example: status 3 with away 20 and home 25 gives "20 - 25".
        switch (status) {
            case 50:
                return null;
            case 1:
                return String.format("%d - %d", awayScore1, homeScore1);
            case 2:
                return String.format("%d - %d", awayScore2, homeScore2);
            case 3:
                return String.format("%d - %d", awayScore3, homeScore3);
            case 4:
                return String.format("%d - %d", awayScore4, homeScore4);
            case 5:
            default:
                return String.format("%d - %d", awayOtScore, homeOtScore);
        }
    }

    public int getAwayScore1() {
        return awayScore1;
    }

    public void setAwayScore1(int awayScore1) {
        this.awayScore1 = awayScore1;
    }

    public int getAwayScore2() {
        return awayScore2;
    }

    public void setAwayScore2(int awayScore2) {
        this.awayScore2 = awayScore2;
    }

    public int getAwayScore3() {
        return awayScore3;
    }

    public void setAwayScore3(int awayScore3) {
        this.awayScore3 = awayScore3;
    }

    public int getAwayScore4() {
        return awayScore4;
    }

    public void setAwayScore4(int awayScore4) {
        this.awayScore4 = awayScore4;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    @Override
    public int getStatus() {
        return status;
    }


    @Override
    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Any status from 0 up returns the live-video label, and -1 returns the ended label. Every
     * other negative code takes its text from statusText, so -3 shows the interrupted label.
     */
    @Override
    public String actionText() {
        return status >= 0 ? "视频直播"
                : status == -1 ? "已结束"
                : status == 0 ? "未开赛"
                : statusText();
    }


    public List<MatchLive> getMatchLive() {
        return matchLive;
    }

    public void setMatchLive(List<MatchLive> matchLive) {
        this.matchLive = matchLive;
    }

    /**
     * Puts players with a position first, then other players who played, each group by score.
     */
    public void sortGuest() {
        // Without a list there is nothing to reorder.
        if (guestPlayerList == null) return;
        // First group: players with a non-empty location. They are taken out of the list so the
        // second pass only sees the others.
        List<PlayerListBean> nameList = new ArrayList();
        for (PlayerListBean bean : guestPlayerList) {
            if (!TextUtils.isEmpty(bean.getLocation())) {
                nameList.add(bean);
            }
        }
        // removeAll matches with equals, which PlayerListBean does not override, so these exact
        // objects are removed.
        guestPlayerList.removeAll(nameList);
        // Collections.sort is stable and compareTo puts higher scores first, so players with equal
        // scores keep their list order.
        Collections.sort(nameList);

        List<PlayerListBean> numList = new ArrayList<>();
        for (PlayerListBean bean : guestPlayerList) {
            // Second group: no location but playTime above 0. Players with neither stay in the
            // list in their original order and end up last.
            if (TextUtils.isEmpty(bean.getLocation()) && bean.getPlayTime() > 0) {
                numList.add(bean);
            }
        }
        guestPlayerList.removeAll(numList);
        Collections.sort(numList);

        // The first group goes to the front and the second group straight after it. Example: [A
        // with location and 10 points, B without location who played with 20 points, C without
        // location and 0 minutes, D with location and 30 points] becomes [D, A, B, C].
        guestPlayerList.addAll(0, nameList);
        guestPlayerList.addAll(nameList.size(), numList);
    }

    /**
     * Applies the same three-group reordering as sortGuest to homePlayerList, in place.
     */
    public void sortHome() {
        if (homePlayerList == null) return;
        List<PlayerListBean> nameList = new ArrayList();
        for (PlayerListBean bean : homePlayerList) {
            if (!TextUtils.isEmpty(bean.getLocation())) {
                nameList.add(bean);
            }
        }
        homePlayerList.removeAll(nameList);
        Collections.sort(nameList);

        List<PlayerListBean> numList = new ArrayList<>();
        for (PlayerListBean bean : homePlayerList) {
            if (TextUtils.isEmpty(bean.getLocation()) && bean.getPlayTime() > 0) {
                numList.add(bean);
            }
        }
        homePlayerList.removeAll(numList);
        Collections.sort(numList);

        homePlayerList.addAll(0, nameList);
        homePlayerList.addAll(nameList.size(), numList);
    }

    @SuppressLint("CheckResult")
    public List<PlayerListBean> getGuestPlayerList() {
        // Creates and stores an empty list when none is set, so callers never get null and later
        // additions to it are kept.
        if (guestPlayerList == null) {
            guestPlayerList = new ArrayList<>();
            return guestPlayerList;
        }
        // drops null entries
        Observable.fromIterable(guestPlayerList)
                .filter(t -> t != null)
                .toList()
                .subscribe(out -> {
                    guestPlayerList = out;
                });
        return guestPlayerList;
    }

    public void setGuestPlayerList(List<PlayerListBean> guestPlayerList) {
        this.guestPlayerList = guestPlayerList;
    }

    /**
     * Only status 0 counts as not started.
     */
    @Override
    public boolean isStateNotOpen() {
        return status == 0;
    }

    public boolean isOt() {
        // An ended match (-1) counts as overtime when either side scored overtime points.
        if (status == -1 && (homeOtScore > 0 || awayOtScore > 0)) {
            return true;
        }
        // Codes up to 4, which includes 0 and every negative code, and half-time 50 are not
        // overtime. Status 5 and any other code above 4 except 50 are.
        if (status <= 4 || status == 50) {
            return false;
        }
        return true;
    }


    /**
     * Needs a positive status (half-time 50 included), a dLive other than empty or "0", and the
     * app-wide MyApplication.flagOne set to 1.
     */
    @Override
    public boolean hasDhVidio() {
        return status > 0 && !TextUtils.isEmpty(dLive) && !dLive.equals("0") && MyApplication.flagOne == 1;

    }

    /**
     * True when the match has ended or the status is above 1, which includes half-time 50.
     */
    public boolean isSecond() {
        return status == -1 || status > 1;
    }

    /**
     * Returns the largest single period or overtime value across both teams. It starts from
     * awayScore1, so all zeros give 0; quarters of 25, 31 and 18 with 9 in overtime give 31.
     */
    public int getMaxScore() {
        int max = awayScore1;
        max = awayScore2 > max ? awayScore2 : max;
        max = awayScore3 > max ? awayScore3 : max;
        max = awayScore4 > max ? awayScore4 : max;
        max = awayOtScore > max ? awayOtScore : max;
        max = homeScore1 > max ? homeScore1 : max;
        max = homeScore2 > max ? homeScore2 : max;
        max = homeScore3 > max ? homeScore3 : max;
        max = homeScore4 > max ? homeScore4 : max;
        max = homeOtScore > max ? homeOtScore : max;
        return max;
    }

    /**
     * False for every negative code, including ended.
     */
    public boolean isCanshowLiveDialog() {
        return status >= 0;
    }

    /**
     * Shown once the match has started (any positive code) or ended; hidden for not started and
     * for codes -2 to -5.
     */
    public boolean isVisibleAnalyze() {
        return status > 0 || status == -1;
    }

    /**
     * Needs a non-negative status and the app-wide MyApplication.statusOk set to 1.
     */
    public boolean hasSPVidio() {
        return status >= 0 && MyApplication.statusOk == 1;
    }

    /**
     * && binds tighter than ||, so an ended match (-1) returns true whatever statusOk holds.
     */
    public boolean isShowSPVidio() {
        return status >= 0 && MyApplication.statusOk == 1 || status == -1;
    }

    /**
     * True when ended, or at status 3 and above except half-time 50.
     */
    public boolean isThird() {
        return status == -1 || status > 2 && status != 50;
    }

    /**
     * True when ended, or at status 4 and above except half-time 50.
     */
    public boolean isFour() {
        return status == -1 || status > 3 && status != 50;
    }

    /**
     * True when ended or at any positive status.
     */
    public boolean isFirst() {
        return status == -1 || status > 0;
    }

    @Override
    public String statusText() {
        // Not started (0) and ended (-1) both show the scheduled date and time from
        // getMatchStartDateTime.
        switch (status) {
            case -1:
            case 0:
                return getMatchStartDateTime();
            case 1:
                // In-play periods prefer remainTime. When it is empty, they show the period label
                // plus startTime, so status 2 with an empty remainTime and startTime "19:30" gives
                // "第二节 19:30".
                return !TextUtils.isEmpty(remainTime) ? remainTime : "第一节 ".concat(startTime);
            case 2:
                return !TextUtils.isEmpty(remainTime) ? remainTime : "第二节 ".concat(startTime);
            case 3:
                return !TextUtils.isEmpty(remainTime) ? remainTime : "第三节 ".concat(startTime);
            case 4:
                return !TextUtils.isEmpty(remainTime) ? remainTime : "第四节 ".concat(startTime);
            case 5:
                return !TextUtils.isEmpty(remainTime) ? remainTime : "加时 ".concat(startTime);
            // Half-time and codes -2 to -5 map to fixed labels that do not depend on any time
            // field.
            case 50:
                return "中场休息";
            case -2:
                return "待定";
            case -3:
                return "中断";
            case -4:
                return "取消";
            case -5:
                return "推迟";
        }
        // Any code not listed, for example 6, is shown the same way as overtime.
        return !TextUtils.isEmpty(remainTime) ? remainTime : "加时 ".concat(startTime);
    }

    /**
     * Start time only when the match is today, else date and start time.
     */
    public String getMatchStartDateTime() {
        try {
            // matchTime holds a date and a time separated by a space; only the date part is
            // compared.
            String times[] = matchTime.split(" ");
            if (times != null && times.length > 1) {
                // When the date part equals DateUtils.formatTime of the current time, only the
                // start time is shown; otherwise the date part, a space and startTime.
                if (TextUtils.equals(DateUtils.formatTime(System.currentTimeMillis()), times[0])) {
                    return startTime;
                }
                return times[0].concat(" ").concat(startTime);
            } else {
                // With no space in matchTime, the raw value is returned unchanged.
                return matchTime;
            }
        } catch (Exception e) {
            // A null matchTime throws on split and ends up here, so null is returned.
            return matchTime;
        }
    }


    /**
     * Share in percent of the home team (true) or guest team (false) of the summed value.
     */
    public int getAttack(boolean film) {
        // gu sums the home players and winn sums the guest players; the list getters also drop
        // null entries before the loops run.
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getAttack();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getAttack();
            }
        }
        int total = gu + winn;
        // one is a hundredth of the total, so gu / one equals gu * 100 / total. For home 30 and
        // guest 10, one is 0.4, giving home 75 and guest 25. A zero total is replaced by 1, so
        // both sides return 0. Each side is rounded on its own, so 1 against 7 gives 13 and 88.
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Returns the raw sum as text: the home players when film is true, otherwise the guest
     * players. Home players with 4, 6 and 2 give "12". The home getter never returns null, so film
     * alone decides the side.
     */
    public String getAttackNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getAttack();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getAttack();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using each player's defend value.
     */
    public int getDefend(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getDefend();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getDefend();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw defend total as text for one side, chosen by film as in getAttackNum.
     */
    public String getDefendNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getDefend();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getDefend();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using fouls.
     */
    public int getFoul(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getFoul();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getFoul();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw foul total as text for the side film selects.
     */
    public String getFoulNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getFoul();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getFoul();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using misPlay.
     */
    public int getMisPlay(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getMisPlay();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getMisPlay();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw misPlay total as text for the side film selects.
     */
    public String getMisPlayNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getMisPlay();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getMisPlay();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using helpAttack.
     */
    public int getHelpAttack(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getHelpAttack();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getHelpAttack();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw helpAttack total as text for the side film selects.
     */
    public String getHelpAttackNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getHelpAttack();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getHelpAttack();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using rob.
     */
    public int getRob(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getRob();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getRob();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw rob total as text for the side film selects.
     */
    public String getRobNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getRob();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getRob();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Same percentage split as getAttack, using each player's cover value.
     */
    public int getConver(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getCover();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getCover();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Raw cover total as text for the side film selects.
     */
    public String getConverNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getCover();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getCover();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Three-pointer hit rate in percent of the home team (true) or guest team (false).
     */
    public int getThreeminHint(boolean film) {
        // Only one side is summed: gu collects attempts (threemin) and guPush collects makes
        // (threeminHit).
        float gu = 0;
        int guPush = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                guPush += bean.getThreeminHit();
                gu += bean.getThreemin();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                guPush += b.getThreeminHit();
                gu += b.getThreemin();
            }
        }

        // Works out makes * 100 / attempts, rounded, so 6 of 15 gives 40. Zero attempts divide by
        // 0.01 instead, and with no makes the result is 0.
        return Math.round(guPush / ((gu == 0 ? 1f : gu) / 100f));
    }

    /**
     * Counts made three-pointers only, for the side film selects.
     */
    public String getThreeminHintNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getThreeminHit();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getThreeminHit();
            }
        }
        return String.valueOf(num);
    }

    /**
     * Field-goal rate for one side, worked out like getShootHit but returned as an unrounded
     * float: 7 of 16 gives 43.75.
     */
    public float getShootHitf(boolean film) {
        float hitGu = 0;
        int guPush = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                guPush += bean.getShootHit();
                hitGu += bean.getShoot();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                guPush += b.getShootHit();
                hitGu += b.getShoot();
            }
        }
        return guPush / ((hitGu == 0 ? 1f : hitGu) / 100f);
    }

    /**
     * Rounded field-goal rate in percent: 7 of 16 gives 44. Zero attempts with no makes give 0.
     */
    public int getShootHit(boolean film) {
        float hitGu = 0;
        int guPush = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                guPush += bean.getShootHit();
                hitGu += bean.getShoot();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                guPush += b.getShootHit();
                hitGu += b.getShoot();
            }
        }
        return Math.round(guPush / ((hitGu == 0 ? 1f : hitGu) / 100f));
    }

    /**
     * Splits made free throws (punishballHit) between the two teams in percent, as in getAttack;
     * it is a share of the total, not a hit rate.
     */
    public int getPunishball(boolean film) {
        int gu = 0;
        int winn = 0;
        if (getHomePlayerList() != null) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                gu += bean.getPunishballHit();
            }
        }
        if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                winn += b.getPunishballHit();
            }
        }
        int total = gu + winn;
        float one = (total == 0 ? 1 : total) / 100f;
        if (film) {
            return Math.round(gu / one);
        } else {
            return Math.round(winn / one);
        }
    }

    /**
     * Made free-throw total as text for the side film selects.
     */
    public String getPunishballNum(boolean film) {
        int num = 0;
        if (getHomePlayerList() != null && film) {
            for (PlayerListBean bean : getHomePlayerList()) {
                if (bean == null) continue;
                num += bean.getPunishballHit();
            }
        } else if (getGuestPlayerList() != null) {
            for (PlayerListBean b : getGuestPlayerList()) {
                if (b == null) continue;
                num += b.getPunishballHit();
            }
        }
        return String.valueOf(num);
    }

    @SuppressLint("CheckResult")
    public List<PlayerListBean> getHomePlayerList() {
        // Creates and stores an empty list when none is set, so the stat loops can run without a
        // null check.
        if (homePlayerList == null) {
            homePlayerList = new ArrayList<>();
            return homePlayerList;
        }
        // drops null entries
        Observable.fromIterable(homePlayerList)
                .filter(t -> t != null)
                .toList()
                .subscribe(out -> {
                    homePlayerList = out;
                });
        return homePlayerList;
    }

    public void setHomePlayerList(List<PlayerListBean> homePlayerList) {
        this.homePlayerList = homePlayerList;
    }

    public boolean isHasData() {
        // Each getter call also drops null entries, so a list holding only nulls counts as having
        // no data.
        return getGuestPlayerList() != null && getGuestPlayerList().size() > 0 ||
                getHomePlayerList() != null && getHomePlayerList().size() > 0;
    }

    /**
     * Guest player with the highest value: 0 score, 1 rebounds, 2 assists, 3 steals, 4 blocks.
     */
    public PlayerListBean getAwayOne(int where) {
        // An empty list returns a new PlayerListBean with zero stats and null text fields instead
        // of null.
        if (getGuestPlayerList().size() == 0) {
            return new PlayerListBean();
        } else {
            // result holds the leader so far. Strict greater-than keeps the earlier player on a
            // tie, so scores 20, 25, 25 pick the first 25.
            PlayerListBean result = null;
            for (PlayerListBean bean : getGuestPlayerList()) {
                switch (where) {
                    case 0: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getScore() > result.getScore()) {
                            result = bean;
                        }
                    }
                    break;
                    case 1: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.attack + bean.defend > result.attack + result.defend) {
                            result = bean;
                        }
                    }
                    break;
                    case 2: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getHelpAttack() > result.getHelpAttack()) {
                            result = bean;
                        }
                    }
                    break;
                    case 3: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getRob() > result.getRob()) {
                            result = bean;
                        }
                    }
                    break;
                    case 4: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getCover() > result.getCover()) {
                            result = bean;
                        }
                    }
                    break;
                    default:
                        // Any selector other than 0 to 4 overwrites result for every player, so
                        // the last player in the list is returned.
                        result = bean;
                        break;
                }
            }
            return result;
        }

    }

    /**
     * Home-team counterpart of getAwayOne, with the same selectors 0 to 4, the same tie rule and a
     * blank player for an empty list.
     */
    public PlayerListBean getHomeOne(int where) {
        if (getHomePlayerList().size() == 0) {
            return new PlayerListBean();
        } else {
            PlayerListBean result = null;
            for (PlayerListBean bean : getHomePlayerList()) {
                switch (where) {
                    case 0: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getScore() > result.getScore()) {
                            result = bean;
                        }
                    }
                    break;
                    case 1: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.attack + bean.defend > result.attack + result.defend) {
                            result = bean;
                        }
                    }
                    break;
                    case 2: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getHelpAttack() > result.getHelpAttack()) {
                            result = bean;
                        }
                    }
                    break;
                    case 3: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getRob() > result.getRob()) {
                            result = bean;
                        }
                    }
                    break;
                    case 4: {
                        if (result == null) {
                            result = bean;
                        } else if (bean.getCover() > result.getCover()) {
                            result = bean;
                        }
                    }
                    break;
                    default:
                        result = bean;
                        break;
                }
            }
            return result;
        }

    }

    /**
     * One stream source with up to three URL forms, plus a display name and type.
     */
    public static class MatchLive {

        public String cdnFlvUrl;
        public String cdnM3u8Url;
        public String cdnRtmpUrl;
        public String liveName;
        public String liveType;

        /**
         * Prefers the FLV URL, then M3U8, then RTMP. The RTMP value is returned without a check,
         * so the result can be empty or null when no URL is set.
         */
        public String getBestLiveUrl() {
            String url;
            if (!TextUtils.isEmpty(cdnFlvUrl)) {
                url = cdnFlvUrl;
            } else if (!TextUtils.isEmpty(cdnM3u8Url)) {
                url = cdnM3u8Url;
            } else {
                url = cdnRtmpUrl;
            }
            return url;

        }

        public String getCdnFlvUrl() {
            return cdnFlvUrl;
        }

        public void setCdnFlvUrl(String cdnFlvUrl) {
            this.cdnFlvUrl = cdnFlvUrl;
        }

        public String getCdnM3u8Url() {
            return cdnM3u8Url;
        }

        public void setCdnM3u8Url(String cdnM3u8Url) {
            this.cdnM3u8Url = cdnM3u8Url;
        }

        public String getCdnRtmpUrl() {
            return cdnRtmpUrl;
        }

        public void setCdnRtmpUrl(String cdnRtmpUrl) {
            this.cdnRtmpUrl = cdnRtmpUrl;
        }

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }
    }

    /**
     * One player's box-score line; its natural order puts higher scores first.
     */
    public static class PlayerListBean implements Comparable<PlayerListBean> {

        public String onFloor;
        public String player;
        public String photo;
        /**
         * A non-empty value places the player in the first group of sortHome and sortGuest.
         */
        public String location;
        public String number;
        public int attack;
        public int defend;
        public int helpAttack;
        /**
         * Above 0 places a player without a location in the second sort group; otherwise the
         * player goes last.
         */
        public int playTime;
        public int misPlay;
        public int foul;
        public int cover;
        public int rob;
        public int punishball;
        public int punishballHit;
        public int threeminHit;
        public int threemin;
        public int shootHit;
        public int shoot;
        public int score;
        public int playerId;
        public int teamId;
        public int scheduleId;

        public int getAttack() {
            return attack;
        }

        public void setAttack(int attack) {
            this.attack = attack;
        }

        public int getDefend() {
            return defend;
        }

        public void setDefend(int defend) {
            this.defend = defend;
        }

        public int getHelpAttack() {
            return helpAttack;
        }

        public void setHelpAttack(int helpAttack) {
            this.helpAttack = helpAttack;
        }

        public int getPlayTime() {
            return playTime;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public int getMisPlay() {
            return misPlay;
        }

        public void setMisPlay(int misPlay) {
            this.misPlay = misPlay;
        }

        public int getFoul() {
            return foul;
        }

        public void setFoul(int foul) {
            this.foul = foul;
        }

        public int getCover() {
            return cover;
        }

        public void setCover(int cover) {
            this.cover = cover;
        }

        public int getRob() {
            return rob;
        }

        public void setRob(int rob) {
            this.rob = rob;
        }

        public int getPunishball() {
            return punishball;
        }

        public void setPunishball(int punishball) {
            this.punishball = punishball;
        }

        public int getPunishballHit() {
            return punishballHit;
        }

        public void setPunishballHit(int punishballHit) {
            this.punishballHit = punishballHit;
        }

        public int getThreeminHit() {
            return threeminHit;
        }

        public void setThreeminHit(int threeminHit) {
            this.threeminHit = threeminHit;
        }

        public int getThreemin() {
            return threemin;
        }

        public void setThreemin(int threemin) {
            this.threemin = threemin;
        }

        public int getShootHit() {
            return shootHit;
        }

        public void setShootHit(int shootHit) {
            this.shootHit = shootHit;
        }

        public int getShoot() {
            return shoot;
        }

        public void setShoot(int shoot) {
            this.shoot = shoot;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getPlayerId() {
            return playerId;
        }

        public void setPlayerId(int playerId) {
            this.playerId = playerId;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getOnFloor() {
            return onFloor;
        }

        public void setOnFloor(String onFloor) {
            this.onFloor = onFloor;
        }

        public String getPlayer() {
            return player;
        }

        public void setPlayer(String player) {
            this.player = player;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Adds the "号" suffix to a non-empty number, so "23" gives "23号"; a null or empty number
         * gives "".
         */
        public String getNumber() {
            return TextUtils.isEmpty(number) ? "" : number + "号";
        }

        public void setNumber(String number) {
            this.number = number;
        }

        // highest score first
        @Override
        public int compareTo(PlayerListBean o) {
            // Reversing the subtraction sorts in descending order: with this at 30 and o at 20 the
            // result is -10, so the 30-point player comes first.
            return o.getScore() - score;
        }
    }



}
