/*
 * Models one order record read from JSON by Gson, with each private field bound to its key by
 * @SerializedName and read or replaced through plain getters and setters. Gson fills the fields
 * directly and builds nested objects for dest_address, origin_address and pivot, plus a list for
 * heavy_things. Ids, flags and counts are ints, while many prices, times and ids are kept as raw
 * strings. No method checks or links values, so an address id and its nested address object are
 * stored independently and can disagree. Java serialization of an instance succeeds only if every
 * nested object it holds is serializable too.
 */
package com.belleren.android.driver.struct.orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	/**
	 * Most flags and counts here are plain ints with no range checks. Gson leaves an int at 0 both
	 * when the key is absent and when the JSON value is null, so 0 cannot tell "missing" apart
	 * from "sent as 0".
	 */
	@SerializedName("air_pollution_plan")
	private int airPollutionPlan;

	/**
	 * asansor_origin and asansor_dest form an origin/dest pair, like origin_floor/dest_floor and
	 * origin_walking/dest_walking. Nothing here ties the members of a pair together.
	 */
	@SerializedName("asansor_dest")
	private int asansorDest;

	@SerializedName("asansor_origin")
	private int asansorOrigin;

	@SerializedName("callToUS")
	private int callToUS;

	/**
	 * car_stop_inway is typed String, while stop_inway and worker_stop_inway are int. Code that
	 * compares them must parse this one, and a null here means the key was absent or null.
	 */
	@SerializedName("car_stop_inway")
	private String carStopInway;

	@SerializedName("carrier_id")
	private int carrierId;

	@SerializedName("channel_id")
	private int channelId;

	@SerializedName("check_sheet")
	private int checkSheet;

	/**
	 * Timestamps such as created_at, start_time and end_time stay as the raw JSON strings. Nothing
	 * here parses them, so any format check falls to the code that reads them.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("description")
	private String description;

	/**
	 * Gson builds this from the dest_address JSON object; it is null when that key is absent or
	 * null. It is filled independently of dest_address_id, so a nonzero id does not guarantee this
	 * object exists, and callers should null-check it.
	 */
	@SerializedName("dest_address")
	private DestAddress destAddress;

	@SerializedName("dest_address_id")
	private int destAddressId;

	@SerializedName("dest_floor")
	private int destFloor;

	@SerializedName("dest_walking")
	private int destWalking;

	@SerializedName("end_push")
	private String endPush;

	@SerializedName("end_time")
	private String endTime;

	/**
	 * extraprice is a String, while price and trafic_price are ints. Adding them together means
	 * parsing this one first, which fails on empty or non-numeric text.
	 */
	@SerializedName("extraprice")
	private String extraprice;

	@SerializedName("gender")
	private String gender;

	@SerializedName("gift")
	private int gift;

	@SerializedName("has_workers")
	private int hasWorkers;

	/**
	 * This is null when the key is missing. For a JSON array Gson builds an ArrayList of
	 * HeavyThingsItem, and [] yields an empty list rather than null.
	 */
	@SerializedName("heavy_things")
	private List<HeavyThingsItem> heavyThings;

	@SerializedName("id")
	private int id;

	@SerializedName("inner_service")
	private int innerService;

	@SerializedName("insurance")
	private int insurance;

	/**
	 * Flags such as is_apply_vat, is_dynamic and is_paid are ints, not booleans. Gson reads JSON 0
	 * or 1 into them but rejects true or false with a JsonSyntaxException.
	 */
	@SerializedName("is_apply_vat")
	private int isApplyVat;

	@SerializedName("is_dynamic")
	private int isDynamic;

	@SerializedName("is_paid")
	private int isPaid;

	@SerializedName("layout_worker")
	private int layoutWorker;

	@SerializedName("locked")
	private int locked;

	@SerializedName("match")
	private String match;

	@SerializedName("metraj")
	private String metraj;

	@SerializedName("moving_time")
	private String movingTime;

	@SerializedName("moving_workers")
	private int movingWorkers;

	@SerializedName("observer")
	private int observer;

	/**
	 * observer is an int while observer_id is a String. Matching observer_id against the int ids
	 * elsewhere in this class needs a parse that can fail.
	 */
	@SerializedName("observer_id")
	private String observerId;

	@SerializedName("observer_rate")
	private String observerRate;

	@SerializedName("online_payment")
	private String onlinePayment;

	@SerializedName("openAndClose")
	private int openAndClose;

	@SerializedName("operation_id")
	private int operationId;

	@SerializedName("opration_date")
	private String oprationDate;

	/**
	 * This nested object has the same rules as destAddress. It is null when origin_address is
	 * absent or null, and it is set independently of origin_address_id.
	 */
	@SerializedName("origin_address")
	private OriginAddress originAddress;

	@SerializedName("origin_address_id")
	private int originAddressId;

	@SerializedName("origin_floor")
	private int originFloor;

	@SerializedName("origin_walking")
	private int originWalking;

	@SerializedName("packing_workers")
	private int packingWorkers;

	@SerializedName("payment_status")
	private int paymentStatus;

	/**
	 * Gson builds this from the pivot JSON object. It is null when the key is missing, and nothing
	 * here checks it before use.
	 */
	@SerializedName("pivot")
	private Pivot pivot;

	@SerializedName("platform")
	private String platform;

	/**
	 * price is an int, so Gson rejects a JSON value with a fraction, such as 1500.5, with a
	 * JsonSyntaxException. It does not round. A quoted whole number such as "1500" is accepted.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("receiver_code")
	private String receiverCode;

	@SerializedName("receiver_name")
	private String receiverName;

	/**
	 * Kept as a String, so the value is stored as the JSON text. Gson also accepts a bare JSON
	 * number here and stores its text.
	 */
	@SerializedName("receiver_phone")
	private String receiverPhone;

	@SerializedName("referral_id")
	private String referralId;

	@SerializedName("seen")
	private int seen;

	@SerializedName("side")
	private int side;

	@SerializedName("signature")
	private String signature;

	@SerializedName("smsAborted")
	private int smsAborted;

	@SerializedName("start_pull")
	private String startPull;

	@SerializedName("start_time")
	private String startTime;

	/**
	 * status is a bare int code. No constants or checks appear in this class, so any int from the
	 * JSON passes through unchanged.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("stop_inway")
	private int stopInway;

	@SerializedName("subside")
	private String subside;

	@SerializedName("suggested_drive_id")
	private int suggestedDriveId;

	@SerializedName("tech_workers")
	private int techWorkers;

	@SerializedName("thirdparty_id")
	private String thirdpartyId;

	@SerializedName("township")
	private int township;

	@SerializedName("tracked")
	private int tracked;

	@SerializedName("trafic_on")
	private int traficOn;

	@SerializedName("trafic_price")
	private int traficPrice;

	@SerializedName("transaction_type")
	private String transactionType;

	@SerializedName("trouble")
	private int trouble;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_description")
	private String userDescription;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("UserIngage")
	private String userIngage;

	@SerializedName("user_rate")
	private String userRate;

	@SerializedName("version")
	private int version;

	@SerializedName("worker_stop_inway")
	private int workerStopInway;

	/**
	 * Each getter returns its stored value directly. The object and list getters hand out the very
	 * instances this item holds, not copies.
	 */
	public int getAirPollutionPlan() {
		return airPollutionPlan;
	}

	public int getAsansorDest() {
		return asansorDest;
	}

	public int getAsansorOrigin() {
		return asansorOrigin;
	}

	public int getCallToUS() {
		return callToUS;
	}

	public String getCarStopInway() {
		return carStopInway;
	}

	public int getCarrierId() {
		return carrierId;
	}

	public int getChannelId() {
		return channelId;
	}

	public int getCheckSheet() {
		return checkSheet;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * This can return null whenever dest_address was absent, even if getDestAddressId returns a
	 * nonzero id.
	 */
	public DestAddress getDestAddress() {
		return destAddress;
	}

	public int getDestAddressId() {
		return destAddressId;
	}

	public int getDestFloor() {
		return destFloor;
	}

	public int getDestWalking() {
		return destWalking;
	}

	public String getEndPush() {
		return endPush;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getExtraprice() {
		return extraprice;
	}

	public String getGender() {
		return gender;
	}

	public int getGift() {
		return gift;
	}

	public int getHasWorkers() {
		return hasWorkers;
	}

	/**
	 * This returns the held list itself, so adding to or removing from it changes this item's
	 * heavy_things too. It is null when the key was missing.
	 */
	public List<HeavyThingsItem> getHeavyThings() {
		return heavyThings;
	}

	public int getId() {
		return id;
	}

	public int getInnerService() {
		return innerService;
	}

	public int getInsurance() {
		return insurance;
	}

	public int getIsApplyVat() {
		return isApplyVat;
	}

	public int getIsDynamic() {
		return isDynamic;
	}

	public int getIsPaid() {
		return isPaid;
	}

	public int getLayoutWorker() {
		return layoutWorker;
	}

	public int getLocked() {
		return locked;
	}

	public String getMatch() {
		return match;
	}

	public String getMetraj() {
		return metraj;
	}

	public String getMovingTime() {
		return movingTime;
	}

	public int getMovingWorkers() {
		return movingWorkers;
	}

	public int getObserver() {
		return observer;
	}

	public String getObserverId() {
		return observerId;
	}

	public String getObserverRate() {
		return observerRate;
	}

	public String getOnlinePayment() {
		return onlinePayment;
	}

	public int getOpenAndClose() {
		return openAndClose;
	}

	public int getOperationId() {
		return operationId;
	}

	public String getOprationDate() {
		return oprationDate;
	}

	/**
	 * This can return null in the same way as getDestAddress, and it is independent of
	 * getOriginAddressId.
	 */
	public OriginAddress getOriginAddress() {
		return originAddress;
	}

	public int getOriginAddressId() {
		return originAddressId;
	}

	public int getOriginFloor() {
		return originFloor;
	}

	public int getOriginWalking() {
		return originWalking;
	}

	public int getPackingWorkers() {
		return packingWorkers;
	}

	public int getPaymentStatus() {
		return paymentStatus;
	}

	/**
	 * This returns null when pivot was absent from the JSON.
	 */
	public Pivot getPivot() {
		return pivot;
	}

	public String getPlatform() {
		return platform;
	}

	public int getPrice() {
		return price;
	}

	public String getReceiverCode() {
		return receiverCode;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public String getReferralId() {
		return referralId;
	}

	public int getSeen() {
		return seen;
	}

	public int getSide() {
		return side;
	}

	public String getSignature() {
		return signature;
	}

	public int getSmsAborted() {
		return smsAborted;
	}

	public String getStartPull() {
		return startPull;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public int getStopInway() {
		return stopInway;
	}

	public String getSubside() {
		return subside;
	}

	public int getSuggestedDriveId() {
		return suggestedDriveId;
	}

	public int getTechWorkers() {
		return techWorkers;
	}

	public String getThirdpartyId() {
		return thirdpartyId;
	}

	public int getTownship() {
		return township;
	}

	public int getTracked() {
		return tracked;
	}

	public int getTraficOn() {
		return traficOn;
	}

	public int getTraficPrice() {
		return traficPrice;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public int getTrouble() {
		return trouble;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getUserDescription() {
		return userDescription;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserIngage() {
		return userIngage;
	}

	public String getUserRate() {
		return userRate;
	}

	public int getVersion() {
		return version;
	}

	public int getWorkerStopInway() {
		return workerStopInway;
	}

	/**
	 * Setters store their arguments as given, with no checks. Gson does not call them during
	 * deserialization because it writes fields directly, so they matter only to code that builds
	 * or edits an item by hand.
	 */
	public void setAirPollutionPlan(int airPollutionPlan) {
		this.airPollutionPlan = airPollutionPlan;
	}

	public void setAsansorDest(int asansorDest) {
		this.asansorDest = asansorDest;
	}

	public void setAsansorOrigin(int asansorOrigin) {
		this.asansorOrigin = asansorOrigin;
	}

	public void setCallToUS(int callToUS) {
		this.callToUS = callToUS;
	}

	public void setCarStopInway(String carStopInway) {
		this.carStopInway = carStopInway;
	}

	public void setCarrierId(int carrierId) {
		this.carrierId = carrierId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setCheckSheet(int checkSheet) {
		this.checkSheet = checkSheet;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * This stores the reference, not a copy, and does not touch destAddressId. For example,
	 * setting an address whose own id is 9 while destAddressId stays 4 leaves the two disagreeing.
	 */
	public void setDestAddress(DestAddress destAddress) {
		this.destAddress = destAddress;
	}

	public void setDestAddressId(int destAddressId) {
		this.destAddressId = destAddressId;
	}

	public void setDestFloor(int destFloor) {
		this.destFloor = destFloor;
	}

	public void setDestWalking(int destWalking) {
		this.destWalking = destWalking;
	}

	public void setEndPush(String endPush) {
		this.endPush = endPush;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setExtraprice(String extraprice) {
		this.extraprice = extraprice;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGift(int gift) {
		this.gift = gift;
	}

	public void setHasWorkers(int hasWorkers) {
		this.hasWorkers = hasWorkers;
	}

	/**
	 * This keeps the caller's list itself. Later changes the caller makes to that list show up in
	 * this item, and passing null clears heavy_things.
	 */
	public void setHeavyThings(List<HeavyThingsItem> heavyThings) {
		this.heavyThings = heavyThings;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInnerService(int innerService) {
		this.innerService = innerService;
	}

	public void setInsurance(int insurance) {
		this.insurance = insurance;
	}

	public void setIsApplyVat(int isApplyVat) {
		this.isApplyVat = isApplyVat;
	}

	public void setIsDynamic(int isDynamic) {
		this.isDynamic = isDynamic;
	}

	public void setIsPaid(int isPaid) {
		this.isPaid = isPaid;
	}

	public void setLayoutWorker(int layoutWorker) {
		this.layoutWorker = layoutWorker;
	}

	public void setLocked(int locked) {
		this.locked = locked;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public void setMetraj(String metraj) {
		this.metraj = metraj;
	}

	public void setMovingTime(String movingTime) {
		this.movingTime = movingTime;
	}

	public void setMovingWorkers(int movingWorkers) {
		this.movingWorkers = movingWorkers;
	}

	public void setObserver(int observer) {
		this.observer = observer;
	}

	public void setObserverId(String observerId) {
		this.observerId = observerId;
	}

	public void setObserverRate(String observerRate) {
		this.observerRate = observerRate;
	}

	public void setOnlinePayment(String onlinePayment) {
		this.onlinePayment = onlinePayment;
	}

	public void setOpenAndClose(int openAndClose) {
		this.openAndClose = openAndClose;
	}

	public void setOperationId(int operationId) {
		this.operationId = operationId;
	}

	public void setOprationDate(String oprationDate) {
		this.oprationDate = oprationDate;
	}

	/**
	 * This stores the reference only and leaves originAddressId unchanged, as setDestAddress does.
	 */
	public void setOriginAddress(OriginAddress originAddress) {
		this.originAddress = originAddress;
	}

	public void setOriginAddressId(int originAddressId) {
		this.originAddressId = originAddressId;
	}

	public void setOriginFloor(int originFloor) {
		this.originFloor = originFloor;
	}

	public void setOriginWalking(int originWalking) {
		this.originWalking = originWalking;
	}

	public void setPackingWorkers(int packingWorkers) {
		this.packingWorkers = packingWorkers;
	}

	public void setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public void setPivot(Pivot pivot) {
		this.pivot = pivot;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * Any int is accepted, including negatives or 0. Nothing here relates price to extraprice or
	 * trafic_price.
	 */
	public void setPrice(int price) {
		this.price = price;
	}

	public void setReceiverCode(String receiverCode) {
		this.receiverCode = receiverCode;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}

	public void setSeen(int seen) {
		this.seen = seen;
	}

	public void setSide(int side) {
		this.side = side;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setSmsAborted(int smsAborted) {
		this.smsAborted = smsAborted;
	}

	public void setStartPull(String startPull) {
		this.startPull = startPull;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * The new status is stored without any check against known codes. It is not sent anywhere by
	 * this class.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setStopInway(int stopInway) {
		this.stopInway = stopInway;
	}

	public void setSubside(String subside) {
		this.subside = subside;
	}

	public void setSuggestedDriveId(int suggestedDriveId) {
		this.suggestedDriveId = suggestedDriveId;
	}

	public void setTechWorkers(int techWorkers) {
		this.techWorkers = techWorkers;
	}

	public void setThirdpartyId(String thirdpartyId) {
		this.thirdpartyId = thirdpartyId;
	}

	public void setTownship(int township) {
		this.township = township;
	}

	public void setTracked(int tracked) {
		this.tracked = tracked;
	}

	public void setTraficOn(int traficOn) {
		this.traficOn = traficOn;
	}

	public void setTraficPrice(int traficPrice) {
		this.traficPrice = traficPrice;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setTrouble(int trouble) {
		this.trouble = trouble;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUserDescription(String userDescription) {
		this.userDescription = userDescription;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserIngage(String userIngage) {
		this.userIngage = userIngage;
	}

	public void setUserRate(String userRate) {
		this.userRate = userRate;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setWorkerStopInway(int workerStopInway) {
		this.workerStopInway = workerStopInway;
	}

	/**
	 * Each field is printed under its JSON key, in an order that differs from the declarations.
	 * Nulls print as "null", and the nested objects and the list print through their own toString.
	 */
	@Override
	public String toString() {
		// Every field goes into one string, so the length grows with heavy_things and the nested
		// objects. For example, id 12 and user_id 3 give a string that starts "DataItem{id =
		// '12',user_id = '3',".
		return
				"DataItem{" +
						"id = '" + id + '\'' +
						",user_id = '" + userId + '\'' +
						",carrier_id = '" + carrierId + '\'' +
						",origin_address_id = '" + originAddressId + '\'' +
						",dest_address_id = '" + destAddressId + '\'' +
						",receiver_name = '" + receiverName + '\'' +
						",receiver_phone = '" + receiverPhone + '\'' +
						",price = '" + price + '\'' +
						",moving_workers = '" + movingWorkers + '\'' +
						",packing_workers = '" + packingWorkers + '\'' +
						",origin_floor = '" + originFloor + '\'' +
						",dest_floor = '" + destFloor + '\'' +
						",origin_walking = '" + originWalking + '\'' +
						",dest_walking = '" + destWalking + '\'' +
						",moving_time = '" + movingTime + '\'' +
						",signature = '" + signature + '\'' +
						",status = '" + status + '\'' +
						",seen = '" + seen + '\'' +
						",opration_date = '" + oprationDate + '\'' +
						",platform = '" + platform + '\'' +
						",description = '" + description + '\'' +
						",observer_id = '" + observerId + '\'' +
						",observer_rate = '" + observerRate + '\'' +
						",created_at = '" + createdAt + '\'' +
						",updated_at = '" + updatedAt + '\'' +
						",start_time = '" + startTime + '\'' +
						",end_time = '" + endTime + '\'' +
						",gender = '" + gender + '\'' +
						",thirdparty_id = '" + thirdpartyId + '\'' +
						",payment_status = '" + paymentStatus + '\'' +
						",tech_workers = '" + techWorkers + '\'' +
						",has_workers = '" + hasWorkers + '\'' +
						",is_paid = '" + isPaid + '\'' +
						",online_payment = '" + onlinePayment + '\'' +
						",tracked = '" + tracked + '\'' +
						",transaction_type = '" + transactionType + '\'' +
						",match = '" + match + '\'' +
						",stop_inway = '" + stopInway + '\'' +
						",receiver_code = '" + receiverCode + '\'' +
						",trafic_price = '" + traficPrice + '\'' +
						",asansor_origin = '" + asansorOrigin + '\'' +
						",asansor_dest = '" + asansorDest + '\'' +
						",insurance = '" + insurance + '\'' +
						",layout_worker = '" + layoutWorker + '\'' +
						",user_description = '" + userDescription + '\'' +
						",gift = '" + gift + '\'' +
						",side = '" + side + '\'' +
						",extraprice = '" + extraprice + '\'' +
						",userIngage = '" + userIngage + '\'' +
						",observer = '" + observer + '\'' +
						",inner_service = '" + innerService + '\'' +
						",callToUS = '" + callToUS + '\'' +
						",trouble = '" + trouble + '\'' +
						",township = '" + township + '\'' +
						",smsAborted = '" + smsAborted + '\'' +
						",subside = '" + subside + '\'' +
						",openAndClose = '" + openAndClose + '\'' +
						",channel_id = '" + channelId + '\'' +
						",check_sheet = '" + checkSheet + '\'' +
						",end_push = '" + endPush + '\'' +
						",start_pull = '" + startPull + '\'' +
						",metraj = '" + metraj + '\'' +
						",user_rate = '" + userRate + '\'' +
						",locked = '" + locked + '\'' +
						",suggested_drive_id = '" + suggestedDriveId + '\'' +
						",is_apply_vat = '" + isApplyVat + '\'' +
						",is_dynamic = '" + isDynamic + '\'' +
						",version = '" + version + '\'' +
						",referral_id = '" + referralId + '\'' +
						",trafic_on = '" + traficOn + '\'' +
						",car_stop_inway = '" + carStopInway + '\'' +
						",worker_stop_inway = '" + workerStopInway + '\'' +
						",air_pollution_plan = '" + airPollutionPlan + '\'' +
						",operation_id = '" + operationId + '\'' +
						",pivot = '" + pivot + '\'' +
						",origin_address = '" + originAddress + '\'' +
						",dest_address = '" + destAddress + '\'' +
						",heavy_things = '" + heavyThings + '\'' +
						"}";
	}
}
